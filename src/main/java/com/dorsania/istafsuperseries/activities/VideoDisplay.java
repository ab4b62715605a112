/*
 * Builds a full-screen VideoView in code, attaches a MediaController for play and seek controls,
 * and starts the stream at the address given in the AppConstants.VIDEO_URL extra.
 */
package com.dorsania.istafsuperseries.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dorsania.istafsuperseries.utils.AppConstants;

/**
 * Plays the stream whose address comes in the "url" extra.
 */
public class VideoDisplay extends AppCompatActivity {

    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(AppConstants.VIDEO_URL);
        mVideoView = new VideoView(this);
        setContentView(mVideoView);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setVideoURI(Uri.parse(url));
        // start may be called before the stream is prepared. VideoView holds the request and
        // begins playing once preparation finishes.
        mVideoView.start();
    }
}
