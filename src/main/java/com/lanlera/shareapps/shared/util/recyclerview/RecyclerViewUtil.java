/*
 * Installs a layout manager on the RecyclerView passed to the constructor, built with the context
 * from MyApp.getContext(). Constant L gives a LinearLayoutManager, which is vertical by default,
 * and G gives a grid whose span count is 2 when none is passed.
 */
package com.lanlera.shareapps.shared.util.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanlera.shareapps.shared.util.MyApp;

public class RecyclerViewUtil
{
    public enum Layout
    {
        L,
        G
    }

    private RecyclerView rv;

    public RecyclerViewUtil(RecyclerView rv)
    {
        this.rv = rv;
    }

    /**
     * Same as passing a span of 2; the span is used only for G.
     */
    public void layoutManager(Layout layout)
    {
        setLayout(layout, 2);
    }

    public void layoutManager(Layout layout, int spanCount)
    {
        setLayout(layout, spanCount);
    }

    /**
     * A later call replaces whatever manager was set before.
     */
    private void setLayout(Layout layout, int spanCount)
    {
        switch (layout)
        {
            case L:
                rv.setLayoutManager(new LinearLayoutManager(MyApp.getContext()));
                break;
            case G:
                rv.setLayoutManager(new GridLayoutManager(MyApp.getContext(), spanCount));
                break;
        }
    }
}
