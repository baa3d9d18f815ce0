/*
 * Base for bottom-sheet dialogs: the subclass supplies a presenter, its dependency setup and a
 * layout id, and this class wires them into the fragment lifecycle. On create it builds the
 * presenter, runs initDagger and hands the host activity's intent extras to the presenter. On view
 * creation it inflates the given layout and binds views with ButterKnife. On each resume it
 * reapplies the host activity's toolbar when the subclass implements the toolbar interfaces.
 */
package com.lanlera.shareapps.shared.ui.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarActionCompatible;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarCompatible;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarUtil;

public abstract class BaseBottomSheetFragment<T extends BasePresenter> extends BottomSheetDialogFragment {
    public T presenter;

    protected abstract void initDagger();

    public abstract T initPresenter();

    public abstract int setResourceLayout();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        // initDagger runs after initPresenter has assigned the field, so injection code can
        // already reach the presenter.
        initDagger();
        if (presenter != null) {
            // Needs an attached activity; Intent.getExtras returns null when there are no extras,
            // so the presenter must accept a null bundle.
            presenter.intentData(getActivity().getIntent().getExtras());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setResourceLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbar();
    }

    /**
     * Runs on every resume so the toolbar is restored each time the sheet comes back; a subclass
     * may implement either interface, both or neither, and each is checked on its own.
     */
    private void setToolbar() {
        if (this instanceof ToolbarCompatible) {
            ToolbarUtil.setToolbar((AppCompatActivity) getActivity(), (ToolbarCompatible) this);
        }

        if (this instanceof ToolbarActionCompatible) {
            ToolbarUtil.setToolbarAction((AppCompatActivity) getActivity(), (ToolbarActionCompatible) this);
        }
    }

    public MaterialDialog dialog;

}
