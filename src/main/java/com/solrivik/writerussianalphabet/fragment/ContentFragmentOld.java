/*
 * Shows one entry of a chosen letter or number set as an image over a drawing canvas and speaks
 * it. The user can step through the set with wraparound, clear the drawing, cycle the brush size
 * and pick a brush color. onCreate selects the image and sound arrays from the argument type,
 * onCreateView binds views, builds the PhotoEditor brush and starts at the first entry, and
 * onClick routes the six toolbar buttons. Brush size position and color are read from and written
 * to SharedPreference, and colorChanged takes the dialog's color and applies it straight to the
 * brush.
 */
package com.solrivik.writerussianalphabet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.solrivik.writerussianalphabet.MainActivity;
import com.solrivik.writerussianalphabet.R;
import com.solrivik.writerussianalphabet.drawview.ColorPickerDialog;
import com.solrivik.writerussianalphabet.utility.AppConstant;
import com.solrivik.writerussianalphabet.utility.SharedPreference;
import com.solrivik.writerussianalphabet.utility.Utility;
import com.squareup.picasso.Picasso;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

public class ContentFragmentOld extends Fragment implements View.OnClickListener, ColorPickerDialog.OnColorChangedListener {

    /**
     * Argument key naming the set: "abc_caps", "abc_small" or "numbers".
     */
    public static final String BUNDLE_KEY = "content_bundle_key";
    private int contentPosition = 0;
    /**
     * Brush shape last handed to the editor, rebuilt on each size change.
     */
    private ShapeBuilder mShapeBuilder;
    private PhotoEditor mPhotoEditor;
    private PhotoEditorView mPhotoEditorView;
    private RelativeLayout colorRlayout;
    private RelativeLayout clearRlayout;
    private RelativeLayout strokeRlayout;
    private RelativeLayout nextRlayout;
    private RelativeLayout previousRlayout;
    private RelativeLayout playRlayout;
    private RelativeLayout adsLayout;
    private ImageView strokeImg;
    private ImageView contentImg;
    /**
     * Parallel arrays indexed by contentPosition: image resource ids and the strings passed to
     * MainActivity.speak.
     */
    private int[] content;
    private  String[] sound;
    private AdView adView;
    private SharedPreference sharedPreference;

    /**
     * Brush widths; the stored size position indexes this array and AppConstant.STROKE_IMAGE
     * alike.
     */
    private float[] strokeSizes = new float[]{20, 40, 60, 80, 100};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreference = new SharedPreference(getActivity());

        Bundle bundle = getArguments();
        // Missing arguments or any other type leave content and sound null, and onCreateView
        // indexes content right away, so callers must pass one of the names below.
        if(bundle != null){
            String contentType = bundle.getString(BUNDLE_KEY);
            if(contentType != null){
                switch (contentType){
                    case "abc_caps":
                        content = AppConstant.abcCaps;
                        sound = AppConstant.abcCapsSound;
                        break;
                    case "abc_small":
                        content = AppConstant.abcSmall;
                        sound = AppConstant.abcSmallSound;
                        break;
                    case "numbers":
                        content = AppConstant.numbers;
                        sound = AppConstant.numberSound;
                        break;

                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        findViewById(view);
        // Built after findViewById, because the builder needs mPhotoEditorView; setPaintBrushStyle
        // then applies the saved size and color.
        mPhotoEditor = new PhotoEditor.Builder(getActivity(), mPhotoEditorView)
                .setPinchTextScalable(true) // set flag to make text scalable when pinch
                .build();  // build photo editor sdk
        mPhotoEditor.setBrushDrawingMode(true);
        setPaintBrushStyle();
        // Always opens at index 0, which matches the initial value of contentPosition.
        Picasso.get().load(content[0]).into(contentImg);
        play(0);

        adView = Utility.loadBannerAd(adsLayout, getActivity());
        return view;
    }

    private void setPaintBrushStyle() {
        if(sharedPreference != null && mPhotoEditor != null) {
            mShapeBuilder = new ShapeBuilder()
                    .withShapeOpacity(255)
                    .withShapeType(ShapeType.Brush.INSTANCE)
                    .withShapeSize(strokeSizes[sharedPreference.getStrokeSizePosition()])
                    .withShapeColor(sharedPreference.getColor());
            mPhotoEditor.setShape(mShapeBuilder);

        }
    }

    @Override
    public void onResume() {
        // Refreshes the size icon from the saved position whenever the fragment resumes.
        setStrokeImage();
        if(adView != null){
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if(adView != null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }

    private void findViewById(View view) {
        mPhotoEditorView = view.findViewById(R.id.photoEditorView);
        contentImg = view.findViewById(R.id.content_img);
        colorRlayout = view.findViewById(R.id.color_rlayouy);
        clearRlayout = view.findViewById(R.id.clear_rlayouy);
        strokeRlayout = view.findViewById(R.id.stroke_rlayouy);
        nextRlayout = view.findViewById(R.id.next_rlayouy);
        previousRlayout = view.findViewById(R.id.previous_rlayouy);
        playRlayout = view.findViewById(R.id.play_rlayouy);
        strokeImg = view.findViewById(R.id.stroke_img);
        adsLayout = view.findViewById(R.id.admob_ads);

        colorRlayout.setOnClickListener(this);
        clearRlayout.setOnClickListener(this);
        strokeRlayout.setOnClickListener(this);
        nextRlayout.setOnClickListener(this);
        previousRlayout.setOnClickListener(this);
        playRlayout.setOnClickListener(this);




    }

    /**
     * Callback from ColorPickerDialog: applies the color to the brush at once and saves it, so
     * later brush rebuilds and the next dialog start from it.
     */
    @Override
    public void colorChanged(int color) {
        mPhotoEditor.setBrushColor(color);
        sharedPreference.setColor(color);
    }


    private void setStrokeImage(){
        int position = sharedPreference.getStrokeSizePosition();
        strokeImg.setImageResource(AppConstant.STROKE_IMAGE[position]);
    }

    private void setNextContent(){
        if (getActivity() != null) {
            ((MainActivity) getActivity()).prepareAddAdCount();
        }
        // Wraps after the last entry: with 10 entries, index 9 becomes 0.
        if(contentPosition >= (content.length - 1)){
            contentPosition = 0;
        }else {
            contentPosition++;
        }
        Picasso.get().load(content[contentPosition]).into(contentImg);
        play(contentPosition);
    }

    private void setPreviousContent(){
        if (getActivity() != null) {
            ((MainActivity) getActivity()).prepareAddAdCount();
        }

        // Wraps before the first entry: index 0 becomes content.length - 1.
        if(contentPosition == 0){
            contentPosition = content.length - 1;
        }else {
            contentPosition--;
        }
        Picasso.get().load(content[contentPosition]).into(contentImg);
        play(contentPosition);
    }

    /**
     * Skipped while the fragment is detached and getActivity returns null.
     */
    private void play(int position){
        FragmentActivity fragmentActivity = getActivity();
        if(fragmentActivity != null) {
            ((MainActivity)fragmentActivity).speak(sound[position]);
        }
    }

    @Override
    public void onClick(View v) {
        // Moving to another entry also clears the drawing.
        if(v == previousRlayout){
            setPreviousContent();
            mPhotoEditor.clearAllViews();
        }else if(v == playRlayout){
            play(contentPosition);
        }else if(v == nextRlayout){
            setNextContent();
            mPhotoEditor.clearAllViews();
        }else if(v == colorRlayout){
            // This fragment is the dialog's listener, so the picked color arrives in colorChanged.
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(getActivity(), this, sharedPreference.getColor());
            colorPickerDialog.show();
        }else if(v == clearRlayout){
            mPhotoEditor.clearAllViews();
        }else if(v == strokeRlayout){
            changeStroke();
            setStrokeImage();
        }
    }


    private void changeStroke() {
        // Cycles the five widths, e.g. position 4 wraps to 0, saves the result and reapplies the
        // brush; onClick then refreshes the icon.
        int position = sharedPreference.getStrokeSizePosition();
        if(position >= (strokeSizes.length - 1)){
            position = 0;
        }else{
            position++;
        }
        sharedPreference.setStrokeSizePosition(position);
        setPaintBrushStyle();
    }
}
