/*
 * Turns one MerchantDynamic into display fields for a list row: image, price, merchant name and
 * icon, heat text, description, service badge and collect icon. All fields are computed once, in
 * the constructor through init, so later changes to the entity are not reflected unless setBgt is
 * called again for the collect icon. The bound commands forward taps to the parent RecordModel.
 * They pass the entity for viewing and sharing, and the row itself for buying, collecting and
 * cancelling a collect.
 */
package com.dalrorex.gongxiangApp.record.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import java.math.BigDecimal;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.Utils;

public class ItemRecordModel extends ItemViewModel<RecordModel> {
    /**
     * Row type passed in by the parent; the value 1 skips the collect-icon setup in init.
     */
    public int mType = 0;

    //图片地址
    public ObservableField<String> imageUrl = new ObservableField<>("");
    //标签是否显示
    public ObservableField<Integer> tagVisible = new ObservableField<>(View.GONE);
    //价格
    public ObservableField<String> price = new ObservableField<>("");
    //价格是否显示
    public ObservableField<Integer> priceVisible = new ObservableField<>(View.GONE);
    //商家头像
    public ObservableField<String> userImageUrl = new ObservableField<>("");
    //商家姓名
    public ObservableField<String> username = new ObservableField<>("");
    //热度指数
    public ObservableField<String> heatIndex = new ObservableField<>("");

    public ObservableField<String> description = new ObservableField<>("");
    /**
     * Service name shown as the badge text; it stays empty when the entity has none.
     */
    public ObservableField<String> descstate = new ObservableField<>("");
    //购物车可见性
    public ObservableField<Integer> cartVisible = new ObservableField<>(View.GONE);

    /**
     * Badge background and text colour start as null and are set only for serviceView values 1 to
     * 4.
     */
    public ObservableField<Drawable> serviceBg = new ObservableField<>();
    /**
     * Starts as the selected icon, which a type-1 row keeps because setBgt is skipped for it.
     */
    public ObservableField<Drawable> collectBg = new ObservableField<>(ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_collect_sel));
    public ObservableField<Integer> textColor = new ObservableField<>();

    public MerchantDynamic entity;

    public ItemRecordModel(@NonNull RecordModel viewModel, MerchantDynamic entity,int type) {
        super(viewModel);
        this.entity = entity;
        this.mType = type ;
        init();
    }

    private void init() {
        if (entity.getPics() != null && entity.getPics().getPicList() != null && entity.getPics().getPicList().size() > 0) {
            // Only the first picture is used, with an image-processing query appended to the URL
            // for a 300-pixel-wide, quality-80 resize.
            String imgUrl = entity.getPics().getPicList().get(0).concat("?x-oss-process=image/resize,w_300/quality,q_80");
            imageUrl.set(imgUrl);
        }
        // Any non-zero guarantee value shows the tag.
        tagVisible.set(entity.getGuarantee() == 0 ? View.GONE : View.VISIBLE);

        // A price of zero or below hides the price and leaves its text empty.
        if (entity.getPrice() <= 0) {
            priceVisible.set(View.GONE);
        } else {
            price.set(" ￥ " + CommonUtils.doubleToString(entity.getPrice()));
            priceVisible.set(View.VISIBLE);
        }
        cartVisible.set(!entity.canBuy() ? View.GONE : View.VISIBLE);
        userImageUrl.set(entity.getUserIcon());


        // A followed merchant with a non-empty attention remark shows that remark; otherwise the
        // entity's address fills the name slot.
        if (entity.getIsAttention() > 0 && !TextUtils.isEmpty(entity.getMarketAttentionRemark())) {
            username.set(entity.getMarketAttentionRemark());
        } else {
            username.set(entity.getAddress());
        }

        String str = "";
        if (entity.getViews() > 0) {
            // Views are scaled by 100 before formatting, so 3 views become 300.0 passed to
            // doubleToString; zero or fewer views leave the heat text empty.
            str = "热度" + CommonUtils.doubleToString(new BigDecimal(entity.getViews() * 100).doubleValue());
        }
        heatIndex.set(str);
        description.set(entity.getDescription());
        if (mType !=1) {
            setBgt(entity);
        }
        if(!TextUtils.isEmpty(entity.serviceName)) {
            descstate.set(entity.serviceName);
            // Values 2 and 3 share the same look; any other value leaves background and colour at
            // null.
            switch (entity.serviceView) {
                case 1:
                    textColor.set(viewModel.getApplication().getResources().getColor(R.color.colorState));
                    serviceBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.seven_bg));
                    break;
                case 2:
                    serviceBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.huanma_bg));
                    textColor.set(viewModel.getApplication().getResources().getColor(R.color.colorStates));
                    break;
                case 3:
                    serviceBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.huanma_bg));
                    textColor.set(viewModel.getApplication().getResources().getColor(R.color.colorStates));
                    break;
                case 4:
                    textColor.set(viewModel.getApplication().getResources().getColor(R.color.textLesser));
                    serviceBg.set(viewModel.getApplication().getResources().getDrawable(R.drawable.wei_bg));
                    break;
            }
        }
    }

    /**
     * hasCollect of 1 picks the selected drawable and any other value picks the normal one; it
     * reads the dynamic passed in, which need not be this.entity.
     */
    public void setBgt(MerchantDynamic dynamic) {
        if (dynamic.hasCollect == 1) {
            collectBg.set(ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_collect_sel));
        } else {
            //收藏
            collectBg.set(ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_collect_nor));
        }
    }

    public BindingCommand onImageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.showImage(entity);
        }
    });

    public BindingCommand onMerchantCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.showMerchant(entity);
        }
    });

    public BindingCommand onProductCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.showProduct(entity);
        }
    });

    public BindingCommand onShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.share(entity);
        }
    });

    public BindingCommand onBuyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the whole row model rather than the entity, as the collect and delete
            // commands below also do.
            viewModel.buy(ItemRecordModel.this);
        }
    });

    public BindingCommand onStateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.turnToBiao();
        }
    });

    public BindingCommand onCollectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.onCollect(ItemRecordModel.this);
        }
    });
    public BindingCommand onItemDeleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.cancelCollect(ItemRecordModel.this);
        }
    });


}
