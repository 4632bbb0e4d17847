/*
 * Stand-in for the Unity engine's player activity (com.unity3d.player.UnityPlayerActivity): a
 * plain Activity with an empty content frame. The engine itself is not rebuilt here.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
