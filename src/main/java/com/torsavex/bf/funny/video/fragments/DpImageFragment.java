package com.torsavex.bf.funny.video.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.bf.funny.video.R;
import com.torsavex.bf.funny.video.VideoViewActivity;
import com.torsavex.bf.funny.video.adapter.SongsRecyclerListAdapter;
import com.torsavex.bf.funny.video.models.VideoDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The video list, read from the app's resources, with native ad slots and the footer.
 */
public class DpImageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String[] titles = getResources().getStringArray(R.array.video_titles);
        String[] ids = getResources().getStringArray(R.array.video_ids);
        // The adapter shows an ad at every AD_BREAKER_COUNTER-th position, so a placeholder
        // stands there and no video is hidden by an ad slot.
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            if (items.size() % SongsRecyclerListAdapter.AD_BREAKER_COUNTER == 0) {
                items.add(null);
            }
            items.add(new VideoDetail(titles[i], ids[i]));
        }
        // The last entry drives the footer: false, as every video is shown.
        items.add(false);

        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new SongsRecyclerListAdapter(inflater.getContext(), this, items));
        return recyclerView;
    }

    public void onSongClick(int position, String url) {
        Intent intent = new Intent(getActivity(), VideoViewActivity.class);
        intent.putExtra("video_id", url);
        startActivity(intent);
    }
}
