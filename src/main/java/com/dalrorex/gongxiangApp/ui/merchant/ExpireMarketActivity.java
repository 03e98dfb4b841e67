/*
 * Shows a paged list of MerchantEnd entries from endTimeList, with pull-to-refresh and load-more
 * both driving getData through the shared pageIndex. initData builds the views, lays a skeleton
 * placeholder over the list until the first response, calls endTimeRead and loads page 0. Tapping
 * a row opens that merchant's shop. The tvTips button either messages a merchant that still has
 * days left or unfollows an expired one and drops its row.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityExpireBinding;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.ui.adapter.ExpireMarketAdapter;
import com.dalrorex.gongxiangApp.ui.entity.MerchantEnd;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 到期市场
 */
public class ExpireMarketActivity extends BaseActivity<ActivityExpireBinding, CommonViewModel> {

   private ExpireMarketAdapter expireMarketAdapter;
   private RecyclerViewSkeletonScreen skeletonScreen;

   /**
    * Launches this screen with no extras.
    */
   public static void start(Context context) {
      Intent intent = new Intent(context, ExpireMarketActivity.class);
      context.startActivity(intent);
   }

   /**
    * Must run before initSkeleton, which wraps the adapter created here. Binding the adapter to
    * the RecyclerView lets it inflate the empty-state view later.
    */
   private void initView() {
      binding.title.tvRight.setVisibility(View.GONE);
      binding.title.messageTitle.setText(R.string.expiration_notice);
      initPtr();
      expireMarketAdapter = new ExpireMarketAdapter();
      binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
      expireMarketAdapter.bindToRecyclerView(binding.mRecyclerView);
      binding.title.mBack.setOnClickListener(view -> ExpireMarketActivity.this.finish());
      binding.tvZhao.setOnClickListener(v -> {
         Intent intent = new Intent(ExpireMarketActivity.this, WebViewActivity.class);
         intent.putExtra("url", "https://market.example/html/expireSeller.html");
         startActivity(intent);
      });
      expireMarketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // getItem returns null for an out-of-range position, so a stale click is dropped.
            if (expireMarketAdapter.getItem(position) == null)
               return;
            String uid = expireMarketAdapter.getItem(position).getUid();
            Intent intent = new Intent(ExpireMarketActivity.this, UiUtils.getMerchantShop());
            intent.putExtra("uid", uid);
            intent.putExtra("nickName", expireMarketAdapter.getItem(position).getNick_name());
            intent.putExtra("iconUrl", expireMarketAdapter.getItem(position).getIcon());
            intent.putExtra("showFollow", false);
            startActivity(intent);
         }
      });

      expireMarketAdapter.setOnItemChildClickListener((adapter, view, position) -> {
         MerchantEnd item = expireMarketAdapter.getItem(position);
         if (item == null) {
            return;
         }
         switch (view.getId()) {
            case R.id.tvTips:
               // A positive daysRemaining opens a chat with the merchant. Zero or negative goes to
               // the unfollow path, which removes the row at this position.
               if (item.getDaysRemaining() > 0) {
                  CommonUtils.sendMessageToMerchant(this, item.getUid(), item.getIcon(), item.getNick_name());
               } else {
                  cancelAttention(item.getUid(), position);

               }
               break;
            default:
               break;
         }
      });
   }

   /**
    * Covers the list with 20 shimmering placeholder rows until getData's first onResult hides
    * them. Returns early when the binding has no RecyclerView.
    */
   public void initSkeleton() {
      if (binding.mRecyclerView == null)
         return;
      skeletonScreen = Skeleton.bind(binding.mRecyclerView)
            .adapter(expireMarketAdapter)
            .shimmer(true)
            .angle(20)
            .count(20)
            .frozen(false)
            .color(R.color.line)
            .duration(1000)
            .load(R.layout.item_expire_market_skeleton)
            .show();
   }

   @Override
   public void initData() {
      initView();
      initSkeleton();
      read();
      getData(false);
   }

   private void initPtr() {
      binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onLoadMore(RefreshLayout refreshlayout) {
            getData(true);
         }

         @Override
         public void onRefresh(RefreshLayout refreshlayout) {
            getData(false);
         }
      });
   }

   /**
    * The response body is not used, and the list load does not wait for this call.
    */
   private void read(){
      RetrofitGZClient.createService().endTimeRead()
            .compose(RxUtils.io2main())
            .subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
               @Override
               public void onResult(JsonResultModel<Object> result) throws Exception {
               }
            });
   }

   /**
    * Zero-based index of the last page requested, shared by refresh and load-more.
    */
   public int pageIndex = 0;

   /**
    * A refresh resets to page 0, and load-more moves one page ahead before the request. Example:
    * with pages 0 and 1 loaded, load-more asks for 2. If that fails, onError steps back to 1, so
    * the next load-more asks for 2 again.
    */
   public void getData(boolean isLoadMore) {
      if (isLoadMore) {
         pageIndex++;
      } else {
         pageIndex = 0;
      }
      RetrofitGZClient.createService().endTimeList(pageIndex)
            .compose(RxUtils.io2main())
            .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<MerchantEnd>>>() {
               @Override
               public void onResult(JsonResultModel<List<MerchantEnd>> result) throws Exception {
                  // Nulling the field makes only the first response hide the skeleton.
                  if (skeletonScreen != null) {
                     skeletonScreen.hide();
                     skeletonScreen = null;
                  }
                  // Both finish calls run whichever gesture started the request, so the header or
                  // footer indicator stops either way.
                  binding.ptr.finishRefresh();
                  binding.ptr.finishLoadMore();
                  if (isLoadMore) {
                     // An empty page ends the list, so load-more stays off until a refresh with
                     // data turns it back on.
                     if (result.getData() ==null || result.getData().isEmpty()) {
                        binding.ptr.setEnableLoadMore(false);
                     } else {
                        expireMarketAdapter.addData(result.getData());
                     }
                  } else {
                     if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                        binding.ptr.setEnableLoadMore(true);
                        expireMarketAdapter.setNewData(result.getData());
                        if (result.getData() != null && !result.getData().isEmpty()) {
                           // Only the first entry's isread flag is checked. When it is 0, a
                           // message dialog is shown for that merchant; otherwise nothing more
                           // happens.
                           MerchantEnd merchantEnd = result.getData().get(0);
                           if(merchantEnd.getIsread() != 0){
                              return;
                           }
                           DialogUtils.showMessage(ExpireMarketActivity.this,merchantEnd);

                        }
                     } else {
                        // An empty or missing first page clears the old rows and shows the
                        // empty-state layout.
                        expireMarketAdapter.setNewData(null);
                        expireMarketAdapter.setEmptyView(R.layout.state_empty_layout);
                     }
                  }
               }

               @Override
               public void onError(String error) {
                  super.onError(error);
                  binding.ptr.finishRefresh();
                  binding.ptr.finishLoadMore();
                  // Undoes the increment from the failed load-more so the same page is asked for
                  // again.
                  if (isLoadMore) {
                     pageIndex--;
                  }
               }
            });
   }

   /**
    * 取消关注
    */
   private void cancelAttention(String uid, int position) {
      // The progress dialog shown here is dismissed on both the result and the error path.
      DialogUtils.show(this);
      Map<String, String> map = new HashMap<>();
      map.put("attentionUid", uid);
      RetrofitGZClient.createService().delMarketAttention(map)
            .compose(RxUtils.io2main())
            .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<ReportProduct>>>() {
               @Override
               public void onResult(JsonResultModel<List<ReportProduct>> result) throws Exception {
                  DialogUtils.dismiss();
                  if (result.isSuccess()) {
                     MToastUtil.showBottomToast(getString(R.string.has_unfollowed));
                     if (expireMarketAdapter != null) {
                        // The position was captured when the button was tapped. The row is removed
                        // only when the server reports success; otherwise the server's message is
                        // shown.
                        expireMarketAdapter.remove(position);
                     }
                  } else {
                     MToastUtil.showBottomToast(result.getMsg());
                  }
               }

               @Override
               public void onError(String error) {
                  super.onError(error);
                  DialogUtils.dismiss();
               }
            });
   }

   @Override
   public int initContentView(Bundle savedInstanceState) {
      return R.layout.activity_expire;
   }

   @Override
   public int initVariableId() {
      return 67;
   }
}
