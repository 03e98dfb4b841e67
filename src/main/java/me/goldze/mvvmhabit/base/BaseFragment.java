/*
 * onCreateView inflates a fresh binding for each view. onViewCreated fetches the view model and
 * registers its observers only on the first pass. On every pass it then binds the view model and
 * runs initData and initViewObservable. When the view goes, the dialog is dismissed and the
 * binding unbound.
 */
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Fragment bound to a layout and a view model, in the same way as BaseActivity. The view model
 * is made once per fragment and bound to each view the fragment creates; its loading dialog,
 * start-activity, finish and back requests go to this fragment and its activity.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again when a kept fragment gets a new view, for example on return
        // from the back stack. Without this check, each new view would add another set of
        // observers and every event would run once per set.
        if (viewModel == null) {
            // The view model is scoped to this fragment, not its activity, and its class comes
            // from the same type-argument search BaseActivity uses.
            viewModel = (VM) ViewModelProviders.of(this).get(BaseActivity.viewModelClass(getClass()));
            // Both the lifecycle observer and the event observers follow the fragment's lifecycle,
            // not the view's, so they last across view recreation.
            getLifecycle().addObserver(viewModel);
            registerUIChangeLiveDataCallBack();
        }
        // This rebinds on every pass because each onCreateView made a fresh binding.
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog opened for the old view is closed along with it.
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * The layout resource id of this fragment.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The BR id of the layout variable that takes the view model.
     */
    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void showDialog(String title) {
        // With no activity the fragment is detached, so there is no window to show a dialog in.
        if (getActivity() == null) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity());
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(title);
        // The reused dialog is shown at most once at a time; unlike BaseActivity, there is no
        // finishing check here.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        uc.getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        uc.getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // Uses the same parameter map as BaseActivity: CLASS is the target and BUNDLE
                // holds optional extras.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        uc.getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Finish and back act on the host activity and are skipped while the fragment has
                // none.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        uc.getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }
}
