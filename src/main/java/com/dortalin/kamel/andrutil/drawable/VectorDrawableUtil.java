/*
 * Loads VectorDrawableCompat instances by resource id or by resource path, and sets them as a
 * TextView's compound drawables from layout attributes. setCustomDrawable reads the
 * CompoundVectorTv styled attributes. It passes each side's path string to getByPath, which turns
 * it into a drawable name and then an id through DrawableUtil. The resulting drawable is set on
 * the matching side.
 */
package com.dortalin.kamel.andrutil.drawable;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dortalin.kamel.andrutil.R;

public final class VectorDrawableUtil extends ContextWrapper {
    public VectorDrawableUtil(Context base) {
        super(base);
    }

    /**
     * get vector drawable form id{compat}.
     * @param id drawable id
     * @return vector drawable
     */
    public VectorDrawableCompat getById(int id){
               return   VectorDrawableCompat.create(getResources(), id, null);
    }

    /**
     * get vector drawable form vector path.
     * @param v drawable name
     * @return vector drawable
     */
    public VectorDrawableCompat getByPath(String v){
        // Keeps the third slash-separated segment and drops ".xml", e.g.
        // "res/drawable/ic_star.xml" gives "ic_star"; a path with fewer than three segments throws
        // ArrayIndexOutOfBoundsException.
        v = v.split("/")[2].replace(".xml", "");
        // The name is looked up as a drawable in this context's package.
        return  VectorDrawableCompat.create(getResources(), new DrawableUtil(this).getIdentifier(v),
                null);
    }

    /**
     * set compat vector drawable form attr
     * @param textView text view
     * @param context context
     * @param attrs attr
     * @throws Exception exception
     */
    public void setCustomDrawable(TextView textView, Context context, AttributeSet attrs) throws Exception {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CompoundVectorTv);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; ++i) {
            int attr = ta.getIndex(i);
            // The current drawables are read again on each pass, so a side set earlier in the loop
            // is kept when the next side is set; d is ordered left, top, right, bottom.
            Drawable[] d = textView.getCompoundDrawables();
            if (attr == R.styleable.CompoundVectorTv_drawable_top)
                textView.setCompoundDrawablesWithIntrinsicBounds(d[0], getByPath(ta.getString(attr)), d[2], d[3]);
            else if (attr == R.styleable.CompoundVectorTv_drawable_bottom)
                textView.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], getByPath(ta.getString(attr)));
            else if (attr == R.styleable.CompoundVectorTv_drawable_left)
                textView.setCompoundDrawablesWithIntrinsicBounds(getByPath(ta.getString(attr)), d[1], d[2], d[3]);
            else if (attr == R.styleable.CompoundVectorTv_drawable_right)
                textView.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], getByPath(ta.getString(attr)), d[3]);
        }
        // Gives the TypedArray back to the framework; it must not be used after this.
        ta.recycle();
    }
}
