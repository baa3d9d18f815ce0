/*
 * Finds drawable ids by name and fills a TextView's compound drawables from its CompoundVectorTv
 * attributes. Each attribute set on the view is read as a path, loaded by
 * VectorDrawableUtil.getByPath and placed on the side its index names.
 */
package com.lanlera.shareapps.shared.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanlera.shareapps.R;

public final class DrawableUtil {

    public static int getIdentifier(String name) {
        // Looks the name up among drawables of the app's own package; Resources.getIdentifier
        // returns 0 when none matches.
        return MyApp.getContext().getResources().getIdentifier(name, "drawable", MyApp.getContext().getPackageName());
    }

    /**
     * Sets compound drawables from the CompoundVectorTv attributes. Each call replaces one side
     * and keeps the drawables already set on the others.
     */
    public static void setCustomDrawable(TextView tv, Context context, AttributeSet attr) throws Exception {
        TypedArray typedArray;
        typedArray = context.obtainStyledAttributes(attr, R.styleable.CompoundVectorTv);

        final int N = typedArray.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int index = typedArray.getIndex(i);
            // Current drawables are re-read each pass, in left, top, right, bottom order, so sides
            // set by earlier passes survive.
            Drawable[] d = tv.getCompoundDrawables();
            // Attribute index 0 has no case here and is skipped.
            switch (index) {
                case 1: // bottom drawable
                    tv.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], VectorDrawableUtil.getByPath(typedArray.getString(index)));
                    break;
                case 2: // left drawable
                    tv.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableUtil.getByPath(typedArray.getString(index)), d[1], d[2], d[3]);
                    break;
                case 3: // right drawable
                    tv.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], VectorDrawableUtil.getByPath(typedArray.getString(index)), d[3]);
                    break;
                case 4: // top drawable
                    tv.setCompoundDrawablesWithIntrinsicBounds(d[0], VectorDrawableUtil.getByPath(typedArray.getString(index)), d[2], d[3]);
                    break;
            }
        }
        // Recycling returns the array for reuse, so it must come after the last read.
        typedArray.recycle();

    }
}
