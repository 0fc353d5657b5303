/*
 * Shows a view whose background changes through two fragment callbacks: a numbered choice loads a
 * drawable by name, and a colour choice paints a solid colour; showColorPicker opens the colour
 * dialog under the tag "color".
 */
package com.alterio.backgroud;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alterio.photo.backgroundchanger.R;

/**
 * The launcher activity: shows the background or colour that its two fragments pick.
 */
public class MainActivity extends FragmentActivity implements BackgroundContainer.onBackgroudSelect,
        ColorPickerFragment.onColorSelect {
    View background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must be set before either callback runs, since both write to it.
        background = findViewById(R.id.background);
    }

    public void showColorPicker(View v) {
        new ColorPickerFragment().show(getSupportFragmentManager(), "color");
    }

    @Override
    public void onBGSelect(int backgroundIndex) {
        // Resolves the drawable by its name, so index 3 loads background3.
        background.setBackgroundResource(
                getResources().getIdentifier("background" + backgroundIndex, "drawable", getPackageName()));
    }

    @Override
    public void onColorSelected(int color) {
        background.setBackgroundColor(color);
    }
}
