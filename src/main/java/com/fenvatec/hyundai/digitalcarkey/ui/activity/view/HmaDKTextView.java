/*
 * A text view that sets its typeface from one of seven bundled font assets, chosen by an index
 * from XML attributes. Each constructor runs init. init reads the index and asks getTypeface for
 * the face. getTypeface loads an in-range index's asset once and caches it in a static map shared
 * by all instances.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvatec.hyundai.digitalcarkey.R;

import java.util.HashMap;

public class HmaDKTextView extends AppCompatTextView {
  /**
   * Shared across instances; the keys are indexes into fonts.
   */
  public static final HashMap<Integer, Typeface> typefaceList =
      new HashMap<>();

  public static final String[] fonts =
      new String[] { "fonts/HyundaiSansHeadKRBold.ttf", "fonts/HyundaiSansHeadKRLight.ttf",
          "fonts/HyundaiSansHeadKRMedium.ttf", "fonts/HyundaiSansHeadKRRegular.ttf",
          "fonts/HyundaiSansTextKRBold.ttf", "fonts/HyundaiSansTextKRMedium.ttf",
          "fonts/HyundaiSansTextKRRegular.ttf" };

  /**
   * An index at or past fonts.length falls back to 0. For example, type 9 with seven fonts becomes
   * 0 and returns fonts[0]'s face. Type 3 loads fonts[3] on the first call, and later calls return
   * the cached face.
   */
  public static Typeface getTypeface(Context context, int type) {
    if (!typefaceList.containsKey(type)) {
      if (fonts.length <= type) type = 0;
      Typeface font = Typeface.createFromAsset(context.getAssets(), fonts[type]);
      typefaceList.put(type, font);
    }
    return typefaceList.get(type);
  }

  public HmaDKTextView(Context context) {
    super(context);
    init(context, null);
  }

  public HmaDKTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public HmaDKTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    int fontType = 0;
    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HmaDKTextView);
      // Reads attribute index 1 of the HmaDKTextView styleable. It defaults to 3 when the XML
      // leaves it out, while a view built without attributes keeps 0.
      fontType = array.getInt(1, 3);
      // After recycle the TypedArray goes back to the framework and must not be read.
      array.recycle();
    }

    setTypeface(getTypeface(context, fontType));
    // Turns off the extra top and bottom spacing that font metrics would add around the text.
    setIncludeFontPadding(false);
  }
}
