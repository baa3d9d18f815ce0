package com.dortalin.kamel.andrutil.drawable;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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
            // Each match replaces one side and keeps the drawables already set on the others.
            Drawable[] d = textView.getCompoundDrawables();
            if (attr == R.styleable.CompoundVectorTv_drawable_top)
                textView.setCompoundDrawablesWithIntrinsicBounds(d[0], new VectorDrawableUtil(this).getByPath(ta.getString(attr)), d[2], d[3]);
            else if (attr == R.styleable.CompoundVectorTv_drawable_bottom)
                textView.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], new VectorDrawableUtil(this).getByPath(ta.getString(attr)));
            else if (attr == R.styleable.CompoundVectorTv_drawable_left)
                textView.setCompoundDrawablesWithIntrinsicBounds(new VectorDrawableUtil(this).getByPath(ta.getString(attr)), d[1], d[2], d[3]);
            else if (attr == R.styleable.CompoundVectorTv_drawable_right)
                textView.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], new VectorDrawableUtil(this).getByPath(ta.getString(attr)), d[3]);
        }
        // The TypedArray must be recycled once the attributes have been read.
        ta.recycle();
    }


}
