/*
 * Shows installed apps in a RecyclerView and filters them by name. The full list is kept in apps,
 * while the base adapter's list holds the rows on screen. CustomFilter searches apps and swaps in
 * a new list, and removeItem takes an app out of both lists. Each Vh shows an app's icon, label,
 * date and size. Tapping a row opens the options dialog and an interstitial ad, and tapping the
 * share icon posts a SHARE_APP event carrying that row's app.
 */
package com.lanlera.shareapps.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.ads.AdsManager;
import com.lanlera.shareapps.shared.dagger.DaggerUtil;
import com.lanlera.shareapps.shared.ui.adapter.BaseRecyclerAdapter;
import com.lanlera.shareapps.shared.ui.adapter.BaseViewHolder;
import com.lanlera.shareapps.shared.ui.eventbus.Event;
import com.lanlera.shareapps.shared.ui.eventbus.EventBusObj;
import com.lanlera.shareapps.shared.ui.eventbus.EventBusUtil;
import com.lanlera.shareapps.shared.ui.view.BaseView;
import com.lanlera.shareapps.ui.main.frag.optionsdialog.AppOptionsDialogFrag;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppsAdapter extends BaseRecyclerAdapter<App, AppsAdapter.Vh> implements Filterable {

    /**
     * Filled in by the component's inject call at the end of the constructor.
     */
    @Inject
    AdsManager adsManager;

    private List<App> apps;
    /**
     * A single filter per adapter lets Filter cancel queued queries when a newer one arrives.
     */
    private Filter filter = new CustomFilter();

    public AppsAdapter(List<App> apps, BaseView view) {
        super(apps, view);
        this.apps = apps;
        DaggerUtil.appComponent().inject(this);
    }

    @Override
    public Vh getViewHolder(ViewGroup parent, int viewType) {
        return new Vh(parent);
    }

    /**
     * position must be valid in the list currently shown. Rows after it shift up by one. The app
     * also leaves the full list, so a later search does not bring it back.
     */
    public void removeItem(int position) {
        // The app removed from the shown list is then removed from apps by identity, because App
        // does not override equals.
        apps.remove(list.remove(position));
        notifyItemRemoved(position);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public class CustomFilter extends Filter {

        private CustomFilter() {
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs off the main thread, so each query fills a new list and leaves the one the
            // adapter shows untouched until publishResults.
            List<App> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // Matching runs over the full list rather than the rows on screen, so shortening a
            // query brings back apps that a longer query hid. For example, going from "cam" back
            // to "ca" shows a "Calendar" app again.
            for (App app : apps) {
                // Only the name is lowercased, so a constraint containing an uppercase letter
                // matches nothing; AppsPresenter.search lowercases the text first. An empty
                // constraint matches every app.
                if (app.appName.toLowerCase().contains(constraint)) {
                    filteredList.add(app);
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. Only the shown list is replaced, and apps keeps every
            // loaded app.
            list = (List<App>) results.values;
            notifyDataSetChanged();
        }
    }

    public class Vh extends BaseViewHolder<App> {

        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.appLastModified)
        TextView appLastModified;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public Vh(ViewGroup parent) {
            super(parent, R.layout.list_item_apps_m);
        }

        @Override
        public void bindView(App item) {
            // icon() falls back to the default app icon when the APK file is gone.
            iv_icon.setImageDrawable(item.icon());
            text.setText(item.label);
            appLastModified.setText(item.appLastModified);
            tv_size.setText(item.appSize);
        }

        @OnClick({R.id.rootView, R.id.shareIcon})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rootView:
                    // item is the App bound to this holder. The current adapter position is passed
                    // along with it.
                    AppOptionsDialogFrag.newInstance(item, getAdapterPosition())
                            .show(AppsAdapter.this.context());
                    adsManager.displayInterstitial();
                    break;
                case R.id.shareIcon:
                    // This branch reads the app from the adapter at the current position instead
                    // of using the bound item.
                    EventBusUtil.post(new EventBusObj(AppsAdapter.this.item(getAdapterPosition()), Event.Tag.SHARE_APP));
                    break;
            }

        }
    }
}
