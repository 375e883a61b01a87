/*
 * Supplies a list view with one row per MoreApp, showing the app's name and an icon that Glide
 * loads from the item's image URL. The list is held by reference, so the caller changes it and
 * then notifies the adapter; getView reads each item by its position.
 */
package com.torsavex.bf.funny.video.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.torsavex.bf.funny.video.R;
import com.torsavex.bf.funny.video.models.MoreApp;
import com.bumptech.glide.Glide;

import java.util.List;

public class MoreAppAdapter extends BaseAdapter {

    private static final String TAG = "MoreAppAdapter";
    private List<MoreApp> moreApps;
    private LayoutInflater mLayoutInflater;
    private Context context;


    public MoreAppAdapter(Context context, List<MoreApp> arrayList) {
        this.context = context;
        this.moreApps = arrayList;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        Log.e(TAG, "getCount: " + moreApps.size());
        return moreApps.size();
    }

    @Override
    public Object getItem(int i) {
        return moreApps.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id follows the position rather than the item when
        // the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a fresh row and does not use the recycled view passed in.
        View convertView = mLayoutInflater.inflate(R.layout.moreapp_listitem, viewGroup, false);


        ImageView ivicon = convertView.findViewById(R.id.iv_appicon1);
        AppCompatTextView txtAppName = convertView.findViewById(R.id.txt_fontname);
        ivicon.setVisibility(View.VISIBLE);
        txtAppName.setVisibility(View.VISIBLE);

        MoreApp moreApp = moreApps.get(i);
        String URL = moreApp.getImage().replace("http://", "https://");
        txtAppName.setText(moreApp.getName());


        Glide.with(context).load(URL).into(ivicon);

        return convertView;
    }
}
