/*
 * Shows seven background thumbnails and reports which one was tapped to the host activity.
 * onCreateView inflates the layout, keeps each ImageButton and registers the fragment itself as
 * their shared click listener. onClick then maps the tapped view's id to a 1-based index and hands
 * it to the activity through onBackgroudSelect. The host activity must implement that interface,
 * since the cast in onClick fails with a ClassCastException otherwise.
 */
package com.alterio.backgroud;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.alterio.photo.backgroundchanger.R;

public class BackgroundContainer extends Fragment implements View.OnClickListener {
    ImageButton button;
    ImageButton button2;
    ImageButton button3;
    ImageButton button4;
    ImageButton button5;
    ImageButton button6;
    ImageButton button7;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent; the fragment manager attaches the returned view
        // to the container.
        View rootView = inflater.inflate(R.layout.background_container, null);
        button = rootView.findViewById(R.id.background1);
        button2 = rootView.findViewById(R.id.background2);
        button3 = rootView.findViewById(R.id.background3);
        button4 = rootView.findViewById(R.id.background4);
        button5 = rootView.findViewById(R.id.background5);
        button6 = rootView.findViewById(R.id.background6);
        button7 = rootView.findViewById(R.id.background7);
        // One listener serves all seven buttons, so onClick must tell them apart by view id.
        button.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Each id maps to the index matching its name, for example background3 gives 3, so indices
        // run from 1 to 7. An id not listed falls through and nothing is sent.
        switch (v.getId()) {
            case R.id.background1:
                ((onBackgroudSelect) getActivity()).onBGSelect(1);
                break;
            case R.id.background2:
                ((onBackgroudSelect) getActivity()).onBGSelect(2);
                break;
            case R.id.background3:
                ((onBackgroudSelect) getActivity()).onBGSelect(3);
                break;
            case R.id.background4:
                ((onBackgroudSelect) getActivity()).onBGSelect(4);
                break;
            case R.id.background5:
                ((onBackgroudSelect) getActivity()).onBGSelect(5);
                break;
            case R.id.background6:
                ((onBackgroudSelect) getActivity()).onBGSelect(6);
                break;
            case R.id.background7:
                ((onBackgroudSelect) getActivity()).onBGSelect(7);
                break;
        }

    }

    /**
     * Implemented by the host activity to receive the chosen background index (1 to 7).
     */
    public interface onBackgroudSelect {
        void onBGSelect(int backgroundIndex);
    }
}
