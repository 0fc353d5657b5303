/*
 * Shows a dialog with a colour wheel, an opacity bar and a saturation bar, and returns the chosen
 * colour to the host activity. The bars are linked to the picker, so moving them changes the
 * picker's colour. Change listeners keep the static mColor and mOpacity current. The select button
 * passes mColor to the host activity through onColorSelect and then dismisses the dialog.
 */
package com.alterio.backgroud;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;
import com.alterio.photo.backgroundchanger.R;

public class ColorPickerFragment extends DialogFragment {

    ColorPicker picker;
    SVBar svBar;
    ValueBar valueBar;
    OpacityBar opacityBar;
    SaturationBar saturationBar;
    ImageButton selectButton;
    /**
     * Static, so every instance shares these values and the last choice remains until the next
     * onCreateView seeds them again.
     */
    static int mColor;
    static int mOpacity;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public ColorPickerFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.color_fragment, container);
        getDialog().setTitle("Select Background Color");
        picker = rootView.findViewById(R.id.picker);
        opacityBar = rootView.findViewById(R.id.opacitybar);
        saturationBar = rootView.findViewById(R.id.saturationbar);
        // The bars are attached before the colour is read, so the seeded value below reflects the
        // linked controls.
        picker.addOpacityBar(opacityBar);
        picker.addSaturationBar(saturationBar);
        // The values are seeded from the widgets' initial state, so pressing select without
        // touching the wheel still returns the colour on screen.
        mColor = picker.getColor();
        mOpacity = opacityBar.getOpacity();

        picker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                mColor = color;
            }
        });

        opacityBar.setOnOpacityChangedListener(new OpacityBar.OnOpacityChangedListener() {
            @Override
            public void onOpacityChanged(int opacity) {
                mOpacity = opacity;
            }
        });

        selectButton = rootView.findViewById(R.id.colorselected);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((onColorSelect) getActivity()).onColorSelected(mColor);
                // The dialog closes only after the colour has been delivered, and the host
                // activity must implement onColorSelect or the cast above throws.
                getDialog().dismiss();
            }
        });

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Implemented by the host activity to receive the chosen colour as an int.
     */
    public interface onColorSelect {
        void onColorSelected(int color);
    }
}
