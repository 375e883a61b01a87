/*
 * Feeds a RecyclerView a mixed list of VideoDetail items, native-ad slots and a final Boolean
 * loading marker, and picks each row's view type from its position. Every type inflates the same
 * row layout, and each holder type shows only its own parts of it. Ad slots request a new Facebook
 * native ad on every bind and fill their container when the ad arrives. Video rows show a title
 * and a YouTube thumbnail and forward clicks to DpImageFragment. The list is shared with the
 * caller, who must keep the Boolean as the last element.
 */
package com.torsavex.bf.funny.video.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.bf.funny.video.R;
import com.torsavex.bf.funny.video.fragments.DpImageFragment;
import com.torsavex.bf.funny.video.models.VideoDetail;
import com.torsavex.bf.funny.video.views.CustomTextView;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class SongsRecyclerListAdapter extends RecyclerView.Adapter<SongsRecyclerListAdapter.ViewHolder> {

    private static final String TAG = "SongsRecyclerListAdapter";
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_NATIVE_AD = 1;
    private static final int VIEW_TYPE_PROGRESS = 2;
    /**
     * Every position divisible by this value, other than the last, becomes an ad row. The field is
     * public and static, so changing it affects every instance.
     */
    public static int AD_BREAKER_COUNTER = 5;
    private Context context;
    private DpImageFragment dpImageFragment;
    /**
     * Holds VideoDetail objects and a Boolean at the last index. The element at an ad position is
     * never read while binding.
     */
    private final List<Object> mValues;

    public SongsRecyclerListAdapter(Context context, DpImageFragment dpImageFragment, List<Object> items) {
        mValues = items;
        this.dpImageFragment = dpImageFragment;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three types inflate listitem_songs, and the holder subclass decides which of its
        // views are used.
        switch (viewType) {

            case VIEW_TYPE_NATIVE_AD:
                View inflateAdsList = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_songs, parent, false);
                return new NativeAdExpressViewHolder(inflateAdsList);
            case VIEW_TYPE_PROGRESS:
                View inflateProgressList = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.listitem_songs, parent, false);
                return new ProgressViewHolder(inflateProgressList);
            case VIEW_TYPE_NORMAL:
            default:
                View inflateList = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_songs, parent, false);
                return new ViewHolder(inflateList);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list reports the normal type, but getItemCount is then 0, so nothing is bound.
        if (mValues.size() == 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            // The last position is checked first, so it is a progress row even when its index is a
            // multiple of AD_BREAKER_COUNTER. For example, with 12 items and a counter of 5,
            // positions 0, 5 and 10 are ads, 11 is the progress row and the rest are videos.
            if (position == mValues.size() - 1) {
                return VIEW_TYPE_PROGRESS;
            } else if (position % AD_BREAKER_COUNTER == 0) {
                return VIEW_TYPE_NATIVE_AD;
            } else {
                return VIEW_TYPE_NORMAL;
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The type is computed again from the position, and the casts below rely on it matching
        // the type the holder was created for.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_NATIVE_AD:
                final NativeAdExpressViewHolder nativeAdExpressViewHolder = (NativeAdExpressViewHolder) holder;
                nativeAdExpressViewHolder.nativeAdLayout.setVisibility(View.VISIBLE);

                // A new native ad is requested on every bind, so scrolling back to a slot loads
                // another one; the one this holder showed before is destroyed.
                final NativeAd nativeAd = new NativeAd(context, context.getString(R.string.fb_native));
                if (nativeAdExpressViewHolder.nativeAd != null) {
                    nativeAdExpressViewHolder.nativeAd.destroy();
                }
                nativeAdExpressViewHolder.nativeAd = nativeAd;
                nativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // A callback from a different ad object is ignored, so only the ad this
                        // bind created fills the view.
                        if (nativeAd != ad) {
                            return;
                        }
                        // Clears any earlier registration before the layout is rebuilt, and the ad
                        // is registered again at the end of this callback.
                        nativeAd.unregisterView();
                        LayoutInflater inflater = LayoutInflater.from(context);
                        // Inflated unattached and then added explicitly, so the container decides
                        // the placement; it replaces the ad view of an earlier bind.
                        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdExpressViewHolder.nativeAdLayout, false);
                        nativeAdExpressViewHolder.nativeAdLayout.removeAllViews();
                        nativeAdExpressViewHolder.nativeAdLayout.addView(adView);
                        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                        // The options view is tied to this ad and to the outer ad layout, and
                        // index 0 puts it first in the choices container.
                        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdExpressViewHolder.nativeAdLayout);
                        adChoicesContainer.removeAllViews();
                        adChoicesContainer.addView(adOptionsView, 0);

                        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                        // Set the Text.
                        nativeAdTitle.setText(nativeAd.getAdvertiserName());
                        nativeAdBody.setText(nativeAd.getAdBodyText());
                        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                        // INVISIBLE rather than GONE keeps the button's space in the layout when
                        // the ad has no call to action.
                        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                        // Create a list of clickable views
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(nativeAdTitle);
                        clickableViews.add(nativeAdCallToAction);

                        // Register the Title and CTA button to listen for clicks.
                        nativeAd.registerViewForInteraction(
                                adView,
                                nativeAdMedia,
                                nativeAdIcon,
                                clickableViews);

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                // The load runs asynchronously, so the container keeps its earlier content until
                // onAdLoaded runs, and an error leaves it unchanged.
                nativeAd.loadAd();
                break;
            case VIEW_TYPE_PROGRESS:
                ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
                progressViewHolder.rl_progressloader.setVisibility(View.VISIBLE);

                // Tints the spinner with the app's primary color, and this is repeated on every
                // bind.
                progressViewHolder.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

                // The last element must be a Boolean or this cast throws ClassCastException. true
                // shows the spinner and false shows the text marker instead.
                Boolean isLoadingAvailable = (Boolean) mValues.get(position);
                if (isLoadingAvailable) {
                    progressViewHolder.progressBar.setVisibility(View.VISIBLE);
                    progressViewHolder.txtdot.setVisibility(View.GONE);
                } else {
                    progressViewHolder.progressBar.setVisibility(View.GONE);
                    progressViewHolder.txtdot.setVisibility(View.VISIBLE);
                }
                break;
            case VIEW_TYPE_NORMAL:
            default:
                holder.cv_videosong.setVisibility(View.VISIBLE);

                // Every position that is neither an ad nor the last one must hold a VideoDetail.
                VideoDetail video = (VideoDetail) mValues.get(position);
                holder.customTextView.setText(video.getTitle());
                holder.customTextView.setVisibility(View.VISIBLE);

                // The value of getUrl is used as a bare video id inside the thumbnail path.
                String imageUrl = "https://img.youtube.com/vi/" + video.getUrl() + "/0.jpg";

                holder.iv_videothumbnail.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageUrl).into(holder.iv_videothumbnail);

                holder.mview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dpImageFragment != null) {
                            dpImageFragment.onSongClick(position, video.getUrl().replace("http://", "https://"));
                        }
                    }
                });
                break;

        }
    }

    @Override
    public int getItemCount() {
        return this.mValues.size();
    }

    /**
     * Extends ViewHolder so onCreateViewHolder can return it, and adds lookups for the loader
     * views of the same layout.
     */
    public class ProgressViewHolder extends ViewHolder {
        public View itemView;
        public ProgressBar progressBar;
        public RelativeLayout rl_progressloader;
        public AppCompatTextView txtdot;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            progressBar = itemView.findViewById(R.id.pbloader);
            txtdot = itemView.findViewById(R.id.txtdot);
            rl_progressloader = itemView.findViewById(R.id.rl_progressloader);
        }
    }

    /**
     * Keeps the native ad from its last bind so that the next bind of this holder can destroy it
     * first.
     */
    public class NativeAdExpressViewHolder extends ViewHolder {

        public NativeAdLayout nativeAdLayout;
        public NativeAd nativeAd;

        public NativeAdExpressViewHolder(View itemView) {
            super(itemView);
            this.nativeAdLayout = itemView.findViewById(R.id.native_ad_container);
        }
    }

    /**
     * Base holder for all three row types; the subclasses reuse its lookups and add their own.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView iv_videothumbnail;
        public CustomTextView customTextView;
        public CardView cv_videosong;
        public View mview;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mview = itemView;
            iv_videothumbnail = itemView.findViewById(R.id.iv_videothumbnail);
            customTextView = itemView.findViewById(R.id.txtappname);
            cv_videosong = itemView.findViewById(R.id.cv_videosong);
        }


        @Override
        public String toString() {
            return super.toString();
        }
    }
}
