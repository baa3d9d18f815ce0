package com.dortalin.kamel.andrutil.drawable;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dortalin.kamel.andrutil.R;

public final class DrawableUtil extends ContextWrapper {
    public DrawableUtil(Context base) {
        super(base);
    }

    /**
     * get drawable id
     * @param v drawable name
     * @return res drawable id
     */
    public int getIdentifier(String v) {
        // Looks only in this context's package. Returns 0 when no drawable has that name.
        return getResources().getIdentifier(v, "drawable", getPackageName());
    }

    /**
     * set compat drawable form attr
     * @param textView text view
     * @param context context
     * @param attrs attr
     * @throws Exception exception
     */
    public void setCustomDrawable(TextView textView, Context context, AttributeSet attrs) throws Exception {
        // getIndexCount covers only the attributes actually set on the view, so unset sides are
        // skipped.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CompoundVectorTv);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; ++i) {
            int attr = ta.getIndex(i);
            // Each match replaces all four compound drawables, so when several sides are set only
            // the last one handled stays.
            if (attr == R.styleable.CompoundVectorTv_drawable_top)
                textView.setCompoundDrawablesWithIntrinsicBounds(null, new VectorDrawableUtil(this).getByPath(ta.getString(attr)), null, null);
            else if (attr == R.styleable.CompoundVectorTv_drawable_bottom)
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, new VectorDrawableUtil(this).getByPath(ta.getString(attr)));
            else if (attr == R.styleable.CompoundVectorTv_drawable_left)
                textView.setCompoundDrawablesWithIntrinsicBounds(new VectorDrawableUtil(this).getByPath(ta.getString(attr)), null, null, null);
            else if (attr == R.styleable.CompoundVectorTv_drawable_right)
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, new VectorDrawableUtil(this).getByPath(ta.getString(attr)), null);
        }
        // The TypedArray must be recycled once the attributes have been read.
        ta.recycle();
    }


}
