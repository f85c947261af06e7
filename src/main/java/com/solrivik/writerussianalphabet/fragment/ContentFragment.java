/*
 * Shows one letter or digit at a time from a chosen set over a drawing canvas, so the user can
 * trace it, hear it spoken and step forward or back through the set with wraparound. onCreate
 * picks the parallel image, caption, sound and guide stroke arrays from the argument type.
 * onCreateView binds the views, builds the PhotoEditor brush and shows the starting entry, and
 * onClick routes each toolbar tap. Brush color, brush size position and guide stroke type are
 * stored in SharedPreference, so setPaintBrushStyle, setStrokeImage and the stroke type helpers
 * read them back after each change. contentPosition and isContentHidden are fragment state shared
 * by the display helpers.
 */
package com.solrivik.writerussianalphabet.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.solrivik.writerussianalphabet.MainActivity;
import com.solrivik.writerussianalphabet.R;
import com.solrivik.writerussianalphabet.drawview.ColorPickerDialog;
import com.solrivik.writerussianalphabet.utility.AppConstant;
import com.solrivik.writerussianalphabet.utility.SharedPreference;
import com.solrivik.writerussianalphabet.utility.StrokeType;
import com.solrivik.writerussianalphabet.utility.Utility;
import com.solrivik.writerussianalphabet.utility.colorpicker.ColorPickerView;
import com.solrivik.writerussianalphabet.utility.colorpicker.builder.ColorPickerDialogBuilder;
import com.squareup.picasso.Picasso;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

public class ContentFragment extends Fragment implements View.OnClickListener, ColorPickerDialog.OnColorChangedListener {

    /**
     * Argument keys: BUNDLE_KEY carries the set name ("abc_caps", "abc_small" or "numbers") and
     * BUNDLE_INDEX_KEY the starting index into that set.
     */
    public static final String BUNDLE_KEY = "content_bundle_key";
    public static final String BUNDLE_INDEX_KEY = "content_bundle_index_key";
    /**
     * Index into all the per-entry arrays below, kept in 0..content.length-1 by the wraparound in
     * the next and previous steps.
     */
    private int contentPosition = 0;
    /**
     * When true, the letter image, its guide stroke and the stroke type button are all hidden; the
     * visibility button toggles it.
     */
    private boolean isContentHidden = false;

    private PhotoEditor mPhotoEditor;
    private PhotoEditorView mPhotoEditorView;

    RelativeLayout colorRlayout;
    RelativeLayout clearRlayout;
    RelativeLayout strokeRlayout;
    RelativeLayout nextRlayout;
    RelativeLayout previousRlayout;
    RelativeLayout playRlayout;
    RelativeLayout adsLayout;
    RelativeLayout contentStrokeVisibleRlayout;
    RelativeLayout contentStrokeVisibleParentRlayout;
    RelativeLayout contentStrokeTypeRlayout;
    RelativeLayout contentStrokeTypeParentRlayout;

    ImageView strokeImg;
    ImageView contentStrokeVisibleImg;
    ImageView contentStrokeTypeImg;

    TextView descTxt;
    TextView printDescTxt;
    private ImageView contentImg;
    private ImageView contentStrokeImg;

    /**
     * Parallel arrays indexed by contentPosition: drawable ids for the letter image and its dotted
     * and line guides, text for the two captions, and the string passed to MainActivity.speak.
     */
    int[] content;
    int[] contentDottedStroke;
    int[] contentLineStroke;
    String[] descContent;
    String[] printedDescContent;
    String[] sound;
    String typeName = "";

    private AdView adView;
    SharedPreference sharedPreference;

    /**
     * Brush widths selected by the stored size position; that same position also indexes
     * AppConstant.STROKE_IMAGE for the size icon.
     */
    private final float[] strokeSizes = new float[]{20, 40, 60, 80, 100};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreference = new SharedPreference(getActivity());

        // onCreateView indexes these arrays straight away, so the arguments must carry one of the
        // three type names handled below, or the arrays stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String contentType = bundle.getString(BUNDLE_KEY);
            // getInt returns 0 when the key is absent, so the set then opens at its first entry;
            // any given value is used directly as an index and must lie within every array of the
            // set.
            contentPosition = bundle.getInt(BUNDLE_INDEX_KEY);
            if (contentType != null) {
                typeName = contentType;
                switch (contentType) {
                    case "abc_caps":
                        content = AppConstant.abcCaps;
                        descContent = AppConstant.upperCaseDesc;
                        printedDescContent = AppConstant.upperCasePrintedDesc;
                        sound = AppConstant.abcCapsSound;
                        contentDottedStroke = AppConstant.abcCapsDottedStroke;
                        contentLineStroke = AppConstant.abcCapsLineStroke;
                        break;
                    case "abc_small":
                        content = AppConstant.abcSmall;
                        descContent = AppConstant.lowerCaseDesc;
                        printedDescContent = AppConstant.lowerCasePrintedDesc;
                        sound = AppConstant.abcSmallSound;
                        contentDottedStroke = AppConstant.abcSmallDottedStroke;
                        contentLineStroke = AppConstant.abcSmallLineStroke;
                        break;
                    case "numbers":
                        // Numbers use one array for both captions; onCreateView hides the printed
                        // caption for this type.
                        descContent = AppConstant.numberSoundDesc;
                        printedDescContent = AppConstant.numberSoundDesc;
                        content = AppConstant.numbers;
                        sound = AppConstant.numberSound;
                        contentDottedStroke = AppConstant.numbersDottedStroke;
                        contentLineStroke = AppConstant.numbersLineStroke;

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
        // Views must be bound before the editor is built, because the builder takes
        // mPhotoEditorView.
        findViewById(view);
        mPhotoEditor = new PhotoEditor.Builder(getActivity(), mPhotoEditorView)
                .setPinchTextScalable(true) // set flag to make text scalable when pinch
                .build();  // build photo editor sdk
        // Drawing mode makes touches paint on the canvas; setPaintBrushStyle has to come after the
        // builder, since it skips the brush setup while mPhotoEditor is null.
        mPhotoEditor.setBrushDrawingMode(true);
        setPaintBrushStyle();
        // Letter sets show both captions; numbers hide the printed one and center the main
        // caption.
        if (typeName.equals("abc_caps")) {
            printDescTxt.setVisibility(View.VISIBLE);
        } else if (typeName.equals("abc_small")) {
            printDescTxt.setVisibility(View.VISIBLE);
        } else if (typeName.equals("numbers")) {
            descTxt.setGravity(Gravity.CENTER_HORIZONTAL);
            printDescTxt.setVisibility(View.GONE);
        }
        // The stroke type and visibility icons are set first, then showContentStroke decides which
        // guide image, if any, overlays the letter at the starting index.
        setContentStrokeType();
        setContentStrokeVisibility();
        showContentStroke(contentPosition);
        Picasso.get().load(content[contentPosition]).into(contentImg);
        descTxt.setText(descContent[contentPosition]);
        printDescTxt.setText(printedDescContent[contentPosition]);
        // Speaks the starting entry as soon as the view is created.
        play(contentPosition);

        // Kept so the lifecycle methods can resume, pause and destroy the banner. They skip it
        // when it is null. A banner from an earlier view of this fragment is destroyed first.
        if (adView != null) {
            adView.destroy();
        }
        adView = Utility.loadBannerAd(adsLayout, getActivity());
        return view;
    }


    @Override
    public void onResume() {
        // Rereads the stored size position each time the fragment resumes, so the size icon
        // matches the saved value.
        setStrokeImage();
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Binds every view used later and registers this fragment as the click listener for the eight
     * toolbar buttons; onClick tells them apart by reference.
     */
    private void findViewById(View view) {
        mPhotoEditorView = view.findViewById(R.id.photoEditorView);
        contentStrokeImg = view.findViewById(R.id.stroke_content_img);
        contentStrokeVisibleRlayout = view.findViewById(R.id.visibility_rlayouy);
        contentStrokeVisibleParentRlayout = view.findViewById(R.id.visibility_parent_rlayouy);
        contentStrokeVisibleImg = view.findViewById(R.id.visibility_img);
        contentStrokeTypeRlayout = view.findViewById(R.id.stroke_type_rlayouy);
        contentStrokeTypeParentRlayout = view.findViewById(R.id.stroke_type_parent_rlayouy);
        contentStrokeTypeImg = view.findViewById(R.id.stroke_type_img);

        contentImg = view.findViewById(R.id.content_img);
        colorRlayout = view.findViewById(R.id.color_rlayouy);
        clearRlayout = view.findViewById(R.id.clear_rlayouy);
        strokeRlayout = view.findViewById(R.id.stroke_rlayouy);
        nextRlayout = view.findViewById(R.id.next_rlayouy);
        previousRlayout = view.findViewById(R.id.previous_rlayouy);
        playRlayout = view.findViewById(R.id.play_rlayouy);
        strokeImg = view.findViewById(R.id.stroke_img);

        descTxt = view.findViewById(R.id.descr_txt);
        printDescTxt = view.findViewById(R.id.print_descr_txt);
        adsLayout = view.findViewById(R.id.admob_ads);

        colorRlayout.setOnClickListener(this);
        clearRlayout.setOnClickListener(this);
        strokeRlayout.setOnClickListener(this);
        nextRlayout.setOnClickListener(this);
        previousRlayout.setOnClickListener(this);
        playRlayout.setOnClickListener(this);
        contentStrokeVisibleRlayout.setOnClickListener(this);
        contentStrokeTypeRlayout.setOnClickListener(this);


    }


    @Override
    public void colorChanged(int color) {

    }


    /**
     * The icon uses the same stored position that selects the brush width, e.g. position 2 shows
     * STROKE_IMAGE[2] while the brush draws at width 60.
     */
    private void setStrokeImage() {
        int position = sharedPreference.getStrokeSizePosition();
        strokeImg.setImageResource(AppConstant.STROKE_IMAGE[position]);
    }

    /**
     * Set Next content
     */
    private void setNextContent() {
        // Notifies MainActivity of each navigation step before moving; the cast assumes the host
        // activity is MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).prepareAddAdCount();
        }
        // Wraps from the last entry back to the first: with 10 entries, index 9 becomes 0 and any
        // other index goes up by one.
        if (contentPosition >= (content.length - 1)) {
            contentPosition = 0;
        } else {
            contentPosition++;
        }
        // Every per-entry view is refreshed from the same new index, so the image, guide, captions
        // and sound stay in step.
        showContentStroke(contentPosition);
        Picasso.get().load(content[contentPosition]).into(contentImg);
        descTxt.setText(descContent[contentPosition]);
        printDescTxt.setText(printedDescContent[contentPosition]);
        play(contentPosition);
    }

    /**
     * Set Previous content
     */
    private void setPreviousContent() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).prepareAddAdCount();
        }
        // Wraps from the first entry to the last: with 10 entries, index 0 becomes 9.
        if (contentPosition == 0) {
            contentPosition = content.length - 1;
        } else {
            contentPosition--;
        }
        showContentStroke(contentPosition);
        Picasso.get().load(content[contentPosition]).into(contentImg);
        descTxt.setText(descContent[contentPosition]);
        printDescTxt.setText(printedDescContent[contentPosition]);
        play(contentPosition);
    }

    /**
     * Passes the entry's sound string to MainActivity.speak; skipped while the fragment is
     * detached and getActivity returns null.
     */
    private void play(int position) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).speak(sound[position]);
        }
    }

    /**
     * Handle click event of views
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        // Moving to another entry also wipes the drawing, so the user's strokes do not carry over
        // onto the next letter.
        if (v == previousRlayout) {
            setPreviousContent();
            mPhotoEditor.clearAllViews();
        } else if (v == playRlayout) {
            play(contentPosition);
        } else if (v == nextRlayout) {
            setNextContent();
            mPhotoEditor.clearAllViews();
        } else if (v == colorRlayout) {
            // Opens a circular color wheel with a lightness slider, starting from the saved color;
            // only the ok button changes anything.
            if (getActivity() != null && sharedPreference != null) {
                ColorPickerDialogBuilder
                        .with(getActivity())
                        .setTitle("Pick a Color")
                        .initialColor(sharedPreference.getColor())
                        .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                        .lightnessSliderOnly()
                        .density(12)
                        .setOnColorSelectedListener(selectedColor -> {

                        })
                        .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                            // The color is saved first, because setPaintBrushStyle reads it back
                            // from preferences.
                            sharedPreference.setColor(selectedColor);
                            ContentFragment.this.setPaintBrushStyle();
                        })
                        .setNegativeButton("cancel", (dialog, which) -> {

                        })
                        .build()
                        .show();
            }
        } else if (v == clearRlayout) {
            mPhotoEditor.clearAllViews();
        } else if (v == strokeRlayout) {
            // changeStroke saves the next size position and reapplies the brush; setStrokeImage
            // then updates the icon from that saved position.
            ContentFragment.this.changeStroke();
            setStrokeImage();
        } else if (v == contentStrokeVisibleRlayout) {
            // Flips the hidden state, updates the eye icon, then shows or hides the letter and its
            // guide for the current entry.
            isContentHidden = !isContentHidden;
            setContentStrokeVisibility();
            showContentStroke(contentPosition);
        } else if (v == contentStrokeTypeRlayout) {
            // Cycles the saved guide type from DOT to LINE to NONE and back to DOT, storing the
            // enum ordinal, then refreshes the icon and the guide image.
            StrokeType type = StrokeType.getStrokeType(sharedPreference.getContentStrokeType());
            if (type == StrokeType.DOT) {
                sharedPreference.setContentStrokeType(StrokeType.LINE.ordinal());
            } else if (type == StrokeType.LINE) {
                sharedPreference.setContentStrokeType(StrokeType.NONE.ordinal());
            } else if (type == StrokeType.NONE) {
                sharedPreference.setContentStrokeType(StrokeType.DOT.ordinal());
            }
            setContentStrokeType();
            showContentStroke(contentPosition);
        }
    }


    /**
     * Icon for the saved guide type: dotted arrow for DOT, curve arrow for LINE, hide arrow for
     * NONE; any other value leaves the icon unchanged.
     */
    private void setContentStrokeType() {
        StrokeType type = StrokeType.getStrokeType(sharedPreference.getContentStrokeType());
        if (type == StrokeType.DOT) {
            contentStrokeTypeImg.setImageResource(R.drawable.dotted_arrow);
        } else if (type == StrokeType.LINE) {
            contentStrokeTypeImg.setImageResource(R.drawable.curve_arrow);
        } else if (type == StrokeType.NONE) {
            contentStrokeTypeImg.setImageResource(R.drawable.hide_arrow);
        }
    }

    private void setContentStrokeVisibility() {
        contentStrokeVisibleImg.setImageResource(isContentHidden ? R.drawable.ic_hide : R.drawable.ic_show);
    }

    /**
     * Decides what overlays the canvas for one entry. When hidden, the letter, the guide and the
     * type button all go. When shown, the letter appears, and the guide and its type button appear
     * only if the set has a line stroke array as long as content; then NONE hides the guide, LINE
     * loads the line guide and any other type loads the dotted guide for this index.
     */
    private void showContentStroke(int position) {
        if (!isContentHidden) {
            contentImg.setVisibility(View.VISIBLE);
            // A missing line stroke array, or one whose length differs from content, hides the
            // guide controls instead of indexing into it.
            if (contentLineStroke != null && contentLineStroke.length == content.length) {
                contentStrokeTypeParentRlayout.setVisibility(View.VISIBLE);
                StrokeType type = StrokeType.getStrokeType(sharedPreference.getContentStrokeType());
                if (type == StrokeType.NONE) {
                    contentStrokeImg.setVisibility(View.GONE);
                } else {
                    contentStrokeImg.setVisibility(View.VISIBLE);
                    int strokeId;
                    if (type == StrokeType.LINE) {
                        strokeId = contentLineStroke[position];
                    } else {
                        strokeId = contentDottedStroke[position];
                    }
                    Picasso.get().load(strokeId).into(contentStrokeImg);
                }
            } else {
                contentStrokeImg.setVisibility(View.GONE);
                contentStrokeTypeParentRlayout.setVisibility(View.GONE);
            }
        } else {
            contentStrokeImg.setVisibility(View.GONE);
            contentStrokeTypeParentRlayout.setVisibility(View.GONE);
            contentImg.setVisibility(View.GONE);
        }
    }

    /**
     * Cycle to the next brush stroke size.
     */
    private void changeStroke() {
        // Steps through the five widths and wraps: position 4 (width 100) goes back to 0 (width
        // 20).
        int position = sharedPreference.getStrokeSizePosition();
        if (position >= (strokeSizes.length - 1)) {
            position = 0;
        } else {
            position++;
        }
        sharedPreference.setStrokeSizePosition(position);
        setPaintBrushStyle();
    }

    /**
     * Set up the brush style
     */
    private void setPaintBrushStyle() {
        // Rebuilds the brush from the saved size and color, with opacity 255 for a fully opaque
        // stroke; skipped until both the preferences and the editor exist.
        if (sharedPreference != null && mPhotoEditor != null) {
            ShapeBuilder shapeBuilder = new ShapeBuilder()
                    .withShapeOpacity(255)
                    .withShapeType(ShapeType.Brush.INSTANCE)
                    .withShapeSize(strokeSizes[sharedPreference.getStrokeSizePosition()])
                    .withShapeColor(sharedPreference.getColor());
            mPhotoEditor.setShape(shapeBuilder);

        }
    }
}
