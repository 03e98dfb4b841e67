/*
 * Base screen for the view-model pattern. Each subclass names its layout and its BR variable id,
 * and its second type argument picks the view model class. Besides binding, the base turns the
 * view model's UIChangeLiveData events into dialog, navigation, finish and back actions on this
 * activity. onDestroy dismisses a showing dialog and unbinds the layout.
 */
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Activity bound to a layout and a view model. onCreate inflates the layout that
 * initContentView names through DataBindingUtil, gets the view model of the class given as type
 * argument VM, binds it under initVariableId, registers it as a lifecycle observer, follows its
 * UIChangeLiveData requests, then calls initData and initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because every later step, from binding the view model to
        // initData, needs the binding.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // ViewModelProviders keys the view model to this activity and class, so an activity
        // recreated after a configuration change gets the same instance; the cast is unchecked.
        viewModel = (VM) ViewModelProviders.of(this).get(viewModelClass(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        getLifecycle().addObserver(viewModel);
        // Observers are added before initData so that an event set during initData is not lost:
        // LiveData keeps the latest value and delivers it once the activity is started.
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing here would outlive the activity's window, so it is dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * The layout resource id of this screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The BR id of the layout variable that takes the view model.
     */
    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void showDialog(String title) {
        // The dialog is built once and reused; later calls only change its message.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Each observer uses this activity as its lifecycle owner, so events arrive only while the
        // activity is started, and the observers are removed on destroy.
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
                // CLASS must hold the target class; BUNDLE may be absent, and then no extras are
                // added.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        uc.getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        uc.getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onBackPressed();
            }
        });
    }

    /**
     * The first type argument, up the class hierarchy of owner, that is a BaseViewModel class;
     * BaseViewModel itself when the subclasses leave it open.
     */
    static Class<? extends BaseViewModel> viewModelClass(Class<?> owner) {
        // Walks from owner up toward Object. For MainActivity extends
        // BaseActivity<ActivityMainBinding, MainViewModel>, the first pass reads that superclass:
        // ActivityMainBinding is not a BaseViewModel but MainViewModel is, so MainViewModel is
        // returned.
        for (Class<?> c = owner; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // A type variable, as in an intermediate class that leaves VM open, is neither
                    // a Class nor a ParameterizedType, so raw stays null and the search moves one
                    // class up.
                    Class<?> raw = null;
                    if (arg instanceof Class) {
                        raw = (Class<?>) arg;
                    } else if (arg instanceof ParameterizedType) {
                        // A generic view model such as ListViewModel<Item> counts by its raw
                        // class.
                        raw = (Class<?>) ((ParameterizedType) arg).getRawType();
                    }
                    // Any type-argument position qualifies, so the first BaseViewModel class
                    // found, reading left to right, wins.
                    if (raw != null && BaseViewModel.class.isAssignableFrom(raw)) {
                        return raw.asSubclass(BaseViewModel.class);
                    }
                }
            }
        }
        // Reached when no class in the chain fixes a view model type.
        return BaseViewModel.class;
    }
}
