/*
 * Loads VectorDrawableCompat drawables by id or by a resource path string, and fills a TextView's
 * compound drawables from its CompoundVectorTv attributes. A path is reduced to a file name,
 * resolved to an id through DrawableUtil.getIdentifier, then inflated with the app's resources.
 */
package com.lanlera.shareapps.shared.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanlera.shareapps.R;

public final class VectorDrawableUtil extends ContextWrapper {

    /**
     * Wraps MyApp's application context, so construction needs MyApp.onCreate to have run.
     */
    public VectorDrawableUtil() {
        super(MyApp.getContext());
    }

    public static VectorDrawableCompat getById(int id) {
        return VectorDrawableCompat.create(MyApp.getContext().getResources(), id, null);
    }

    public static VectorDrawableCompat getByPath(String resourcePath) {
        // Takes the third "/" segment and drops ".xml", e.g. "res/drawable/ic_star.xml" yields
        // "ic_star"; a path with fewer than three segments throws ArrayIndexOutOfBoundsException.
        String[] resourceDrawable = resourcePath.split("/");
        String resourceName = resourceDrawable[2].replace(".xml", "");
        return getById(DrawableUtil.getIdentifier(resourceName));
    }

    /**
     * Like DrawableUtil.setCustomDrawable, but also handles the start attribute. Each call sets
     * one side and keeps the others.
     */
    public static void setCustomDrawable(TextView tv, Context context, AttributeSet attr) throws Exception {
        TypedArray typedArray;
        typedArray = context.obtainStyledAttributes(attr, R.styleable.CompoundVectorTv);

        final int N = typedArray.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int index = typedArray.getIndex(i);
            // Drawables are re-read each pass in left, top, right, bottom order, so sides set
            // earlier in the loop survive.
            Drawable[] d = tv.getCompoundDrawables();
            switch (index) {

                case 0: // start drawable: right in RTL, left otherwise
                    // Uses the isRtl of the com.dortalin andrutil package, not the one in this
                    // package.
                    if (com.dortalin.kamel.andrutil.RtlConfigUtil.isRtl()) {
                        tv.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], getByPath(typedArray.getString(index)), d[3]);
                    } else {
                        tv.setCompoundDrawablesWithIntrinsicBounds(getByPath(typedArray.getString(index)), d[1], d[2], d[3]);
                    }
                    break;
                case 1: // bottom drawable
                    tv.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], getByPath(typedArray.getString(index)));
                    break;
                case 2: // left drawable
                    tv.setCompoundDrawablesWithIntrinsicBounds(getByPath(typedArray.getString(index)), d[1], d[2], d[3]);
                    break;
                case 3: // right drawable
                    tv.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], getByPath(typedArray.getString(index)), d[3]);
                    break;
                case 4: // top drawable
                    tv.setCompoundDrawablesWithIntrinsicBounds(d[0], getByPath(typedArray.getString(index)), d[2], d[3]);
                    break;
            }
        }
        // Recycled only after the loop's last read from the array.
        typedArray.recycle();

    }


}
