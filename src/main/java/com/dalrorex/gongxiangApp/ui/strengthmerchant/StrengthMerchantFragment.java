/*
 * Shows a paged, pull-to-refresh list of merchants loaded by an encrypted POST request, and for
 * type 5 and 6 moves the first three entries of page one into a header. The search criteria live
 * in params, which also carries the page index. getUsers advances that index before each request
 * and steps it back when a response holds no data, while initPtr, initUsersData and refreshUsers
 * reset it to 0 and clear the adapter first. initPtr runs once when the fragment becomes visible,
 * and refresh and load-more gestures call refreshUsers and getUsers. Follow and unfollow taps post
 * to the server, update the merchant's attention flag and call getUsers again.
 */
package com.dalrorex.gongxiangApp.ui.strengthmerchant;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget.SmartScorllView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import butterknife.BindView;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment's list state lives in params and the adapter, while isFristLoad and isLoad decide
 * whether each entry point starts a request.
 */
public class StrengthMerchantFragment extends BaseFragment implements SmartScorllView.ISmartScorll {

    @BindView(R.id.RvProduct)
    RecyclerView RvProduct;

    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;

    /**
     * 搜索条件集合
     */
    public SearchUserModel params = new SearchUserModel("0", "", "");
    StrengthMerchantAdapter strengthMerchantAdapter;

    /**
     * Set to true after the first reset-and-load from initPtr or initUsersData, so later calls to
     * either method do nothing. refreshUsers ignores it.
     */
    public boolean isFristLoad = false;
    /**
     * Guards loadData. loadData clears it when it starts a request, and the response or failure
     * sets it again. An empty response that arrives when rows already exist clears it again, which
     * stops loadData until a later response sets it.
     */
    private boolean isLoad = true;
    /**
     * Set only by getSearchData. The default 0 is neither 5 nor 6, so every entry goes into the
     * list and no header is attached.
     */
    int type;

    /**
     * Replaces the criteria with the five-argument SearchUserModel, whose third field is empty,
     * and records type. Nothing is fetched here, so the new criteria take effect on the next reset
     * or load.
     */
    public void getSearchData(String searchKey, String snsLd, String city, String provinceName, int type) {
        this.type = type;
        this.params = new SearchUserModel(searchKey, snsLd, "", city, provinceName);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_synthesizerecommend;
    }

    @Override
    protected void init() {
        //注册事件
        EventBus.getDefault().register(this);
        // 获取携带过来的搜索条件
        if (getArguments() != null) {
            // The arguments carry the criteria as JSON under "params". When that argument is
            // present, it replaces the default criteria before the adapter reads them.
            params = new Gson().fromJson(getArguments().getString("params"), SearchUserModel.class);
        }

        //初始化适配器
        initRecyclerView();
        // Pulling down goes back to the first page through refreshUsers. Pulling up calls getUsers
        // directly, which moves the page index forward on its own.
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getUsers(getActivity());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshUsers();
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading waits until the fragment is shown, and initPtr fetches only the first time
        // because of isFristLoad.
        if (isVisibleToUser) {
            initPtr();
        }
    }

    private void initRecyclerView() {
        strengthMerchantAdapter = new StrengthMerchantAdapter(R.layout.item_synthesizerecommend);

        // getShowMouthSale receives the source from the criteria before the adapter is bound, and
        // the call is skipped when params is null.
        if (params != null) {
            strengthMerchantAdapter.getShowMouthSale(params.getSource(), false);
        }

        strengthMerchantAdapter.bindToRecyclerView(RvProduct);
        //item点击事件
        strengthMerchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position indexes the adapter data directly. The extras give
                // MerchantShopActivity the merchant's uid, nickname and icon, plus the sponsor
                // value cast to int.
                String uid = strengthMerchantAdapter.getData().get(position).getUid();
                Intent intent = new Intent(getContext(), MerchantShopActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("nickName",strengthMerchantAdapter.getData().get(position).getNickName());
                intent.putExtra("iconUrl",strengthMerchantAdapter.getData().get(position).getIconUrl());
                intent.putExtra("sponsor",(int) strengthMerchantAdapter.getData().get(position).getSponsor());
                startActivity(intent);
            }
        });
        //item子控件点击事件
        strengthMerchantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the follow control reacts. Without a cached login, the user is sent to
                // LoginWeChatActivity with actType "shop" and nothing is posted.
                if (view.getId() == R.id.itlAttentionStrengthItem) {
                    if (CacheUtils.getLoginVO() == null) {
                        Intent login = new Intent();
                        login.setClass(getActivity(), LoginWeChatActivity.class);
                        login.putExtra("actType", "shop");
                        startActivity(login);
                        return;
                    }
                    // The bounds check skips positions that no longer match the data. A merchant
                    // whose attention is 1 is unfollowed; any other value leads to a follow
                    // request.
                    if (position >= 0 && position < strengthMerchantAdapter.getData().size()) {
                        if (strengthMerchantAdapter.getData().get(position).getAttention() == 1) {
                            cancelAttention(strengthMerchantAdapter.getData().get(position), position);
                        } else {
                            attention(strengthMerchantAdapter.getData().get(position), position);
                        }
                    }
                }

            }
        });
        // The list uses a vertical, non-reversed linear layout.
        RvProduct.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        RvProduct.setAdapter(strengthMerchantAdapter);
    }

    /**
     * On the first call, resets the page index to 0, empties the header source list and the
     * adapter rows, then fetches page one. Later calls do nothing while isFristLoad stays true.
     */
    public void initPtr() {
        if (!isFristLoad) {
            params.setPageIndex(0);
            list.clear();
            if (strengthMerchantAdapter != null) {
                strengthMerchantAdapter.clearData();
            }
            getUsers(getActivity());
            isFristLoad = true;
        }

    }

    /**
     * Does the same reset as initPtr, but every time. Example: after three loaded pages the index
     * is 3; it drops to 0 here, and getUsers raises it to 1 for the request.
     */
    public void refreshUsers() {
        params.setPageIndex(0);
        list.clear();
        if (strengthMerchantAdapter != null) {
            strengthMerchantAdapter.clearData();
        }
        getUsers(getActivity());
    }

    /**
     * Works like initPtr but takes the Context from the caller, which getUsers needs both for the
     * request and for the loading view it hides.
     */
    public void initUsersData(Context context) {
        if (!isFristLoad) {
            params.setPageIndex(0);
            list.clear();
            if (strengthMerchantAdapter != null) {
                strengthMerchantAdapter.clearData();
            }
            getUsers(context);
            isFristLoad = true;
        }
    }

    /**
     * Receives the whole first page when a header is built. The reset methods clear it, so its
     * indexes 0 to 2 are always the current top three.
     */
    List<SponsorMerchant> list = new ArrayList();

    /**
     * Posts the criteria map for the next page and merges the result into the adapter. A null
     * context returns at once, so nothing is fetched while getActivity() is null.
     */
    public void getUsers(final Context context) {
        if (context == null) {
            return;
        }
        OkPost<List<SponsorMerchant>> okPost = new OkPost<List<SponsorMerchant>>(context, "https://api.example/market/findArchivesMouths.action?marketCode=gz", new TypeReference<List<SponsorMerchant>>() {
        }.getType());

        // 开启加密
        okPost.setAes(true);
        // 关闭cbc加密
        okPost.setCbc(false);
        // The index moves before the request, so the first call after a reset asks for page 1 and
        // the callback sees 1. A response with null data undoes this step.
        params.setPageIndex(params.getPageIndex() + 1);
        okPost.execute(this.params.getModel(), new RequestCallback<List<SponsorMerchant>>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<List<SponsorMerchant>> listJsonResultModel) {
                // Both finish calls run whichever gesture started the request, so neither
                // indicator keeps spinning.
                ptr.finishRefresh();
                ptr.finishLoadMore();
                isLoad = true;
                if (listJsonResultModel != null) {
                    // 第一页的前三名在头部展示，列表从第四名开始
                    if (type == 5) {
                        // For type 5, later pages are appended whole. On page 1, rows start at
                        // index 3 when more than three arrive and at 0 otherwise. Example: ten
                        // merchants on page 1 give seven list rows plus a header, while three give
                        // three rows and no header.
                        if (params.getPageIndex() != 1) {
                            strengthMerchantAdapter.getData().addAll(listJsonResultModel.getData());
                        } else {
                            strengthMerchantAdapter.getData().addAll(listJsonResultModel.getData().subList(listJsonResultModel.getData().size() > 3 ? 3 : 0, listJsonResultModel.getData().size()));
                        }
                    } else if (type == 6) {
                        // Type 6 works the same way, but on page 1 it first empties the adapter
                        // rows, so rows left from an earlier page one are dropped.
                        if (params.getPageIndex() != 1) {
                            strengthMerchantAdapter.getData().addAll(listJsonResultModel.getData());
                        } else {
                            strengthMerchantAdapter.getData().clear();
                            strengthMerchantAdapter.getData().addAll(listJsonResultModel.getData().subList(listJsonResultModel.getData().size() > 3 ? 3 : 0, listJsonResultModel.getData().size()));
                        }
                    } else {
                        // Other types never split off a header, so every entry goes into the list.
                        strengthMerchantAdapter.getData().addAll(listJsonResultModel.getData());
                    }

                    strengthMerchantAdapter.notifyDataSetChanged();

                    // The header is built only when page one has more than three entries; with
                    // three or fewer they all stay in the list above. The checks for page 0 or 1
                    // limit this to the first page.
                    if (listJsonResultModel.getData().size() > 3) {
                        // Page-one data goes into list, the follow flags of its first three
                        // entries are saved, and the header is rebuilt from those three entries.
                        // addTopThreeUser attaches the header only for type 5 or 6.
                        if (params.getPageIndex() == 1 || params.getPageIndex() == 0) {
                            list.addAll(listJsonResultModel.getData());
                            attention = list.get(0).getAttention();
                            attention1 = list.get(1).getAttention();
                            attention2 = list.get(2).getAttention();

                            addTopThreeUser(listJsonResultModel.getData().subList(0, 3));
                        }
                    }
                } else {
                    // A null result means this page had no data. With no rows and no empty view
                    // yet, the no-data layout is shown; otherwise the list has ended, so isLoad
                    // becomes false and a toast says there is no more data.
                    if (strengthMerchantAdapter.getData().size() == 0 && strengthMerchantAdapter.getEmptyViewCount() == 0) {
                        strengthMerchantAdapter.setEmptyView(R.layout.layout_no_data);
                    } else {
                        isLoad = false;
                        MToastUtil.showBottomToast("没有更多数据了");
                    }
                    // Stepping the index back makes the next load-more ask for the same page again
                    // instead of skipping one.
                    params.setPageIndex(params.getPageIndex() - 1);
                }
                ((StrengthMerchantActivity) context).layLoading.setVisibility(View.GONE);
                // Together with the cast above, which needs the context to be a
                // StrengthMerchantActivity, every response hides the loading view and dismisses
                // any progress dialog.
                DialogUtils.dismiss();
            }

            @Override
            public void onFailure(Exception ex) {
                super.onFailure(ex);
                // Unlike the success path, this path checks ptr for null before finishing the
                // indicators.
                if (ptr != null) {
                    ptr.finishRefresh();
                    ptr.finishLoadMore();
                }
                // The exception message is shown as a toast and also logged. Appending an empty
                // string makes a null message log as the text "null".
                MToastUtil.showBottomToast(ex.getMessage());
                Log.e("更多数",ex.getMessage()+"");
                ((StrengthMerchantActivity) context).layLoading.setVisibility(View.GONE);
                DialogUtils.dismiss();
                // Setting isLoad back to true lets loadData try again after a failed request.
                if (isLoad != true)
                    isLoad = true;
            }
        });
    }


    /**
     * These are the follow flags of the first three page-one entries, copied in getUsers just
     * before the header is built.
     */
    int attention;
    int attention1;
    int attention2;
    int item1;

    //前三名推荐用户
    public void addTopThreeUser(List<SponsorMerchant> sponsorMerchants) {
        // Builds the header for the top three merchants, so the list must hold at least three
        // entries; getUsers passes exactly the first three of page one. Old headers are removed
        // first so repeated page-one loads don't stack them.
        if (strengthMerchantAdapter != null)
            strengthMerchantAdapter.removeAllHeaderView();

        View view = View.inflate(getActivity(), R.layout.recommend_layout_chat, null);

        TextView marketAttentionRemark = view.findViewById(R.id.marketAttentionRemark);
        marketAttentionRemark.setText(sponsorMerchants.get(0).getNickName() + "");

        CircleImageView iv_head_img01 = view.findViewById(R.id.icon_no1);
        RelativeLayout ll_gfmsg = view.findViewById(R.id.ll_gfmsg);
        RelativeLayout rt_tag_zdzf = view.findViewById(R.id.rt_tag_zdzf);
        RelativeLayout rt_tag_zdzf_three = view.findViewById(R.id.rt_tag_zdzf_three);

        // A placeholder drawable is set before the icon URL loads, so the slot shows a default
        // image in the meantime.
        iv_head_img01.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_t_nor));
        ManagerImage.load(getActivity(), iv_head_img01, sponsorMerchants.get(0).getIconUrl());
        ImageView getSponsorImage = view.findViewById(R.id.getSponsorImage);
        int level01 = sponsorMerchants.get(0).getNewMembersType();
        // A newMembersType of 0 clears the badge; any other value picks a badge through
        // ManagerImage.getSponsorImage.
        if (level01 == 0) {
            getSponsorImage.setImageResource(0);
        } else {
            ManagerImage.load(getContext(), getSponsorImage, ManagerImage.getSponsorImage(level01, getSponsorImage, getContext()), 0);
        }
        TextView bt_follow = view.findViewById(R.id.bt_follow);
        // A flag of 1 shows "已关注" in the grey style; any other value shows "关注" in the
        // white-on-checked style.
        String atten1 = sponsorMerchants.get(0).getAttention() == 1 ? "已关注" : "关注";
        bt_follow.setText(atten1);

        if (sponsorMerchants.get(0).getAttention() == 1) {
            bt_follow.setTextColor(getResources().getColor(R.color.grayy));
            bt_follow.setBackground(getResources().getDrawable(R.drawable.background_gre));
        } else {
            bt_follow.setTextColor(getResources().getColor(R.color.white));
            bt_follow.setBackground(getResources().getDrawable(R.drawable.background_follow2_checked));

        }

        bt_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads the merchant's current flag and switches the button's look at
                // once, then posts. The flag itself changes only in the success callback of
                // attention or cancelAttention, and the next click reads it again.
                if (sponsorMerchants.get(0).getAttention() == 1) {
                    bt_follow.setText("关注");
                    bt_follow.setTextColor(getResources().getColor(R.color.white));
                    bt_follow.setBackground(getResources().getDrawable(R.drawable.background_follow2_checked));

                    // Index 0 is passed as the position; the callback adds one for the header when
                    // it notifies the adapter.
                    cancelAttention(sponsorMerchants.get(0), 0);
                } else {
                    bt_follow.setText("已关注");
                    bt_follow.setTextColor(getResources().getColor(R.color.grayy));
                    bt_follow.setBackground(getResources().getDrawable(R.drawable.background_gre));

                    attention(sponsorMerchants.get(0), 0);
                }
            }
        });
        ll_gfmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the first slot opens the shop page with the same extras as a list row,
                // except that the sponsor value is passed without a cast.
                String uid = sponsorMerchants.get(0).getUid();
                Intent intent = new Intent(getContext(), MerchantShopActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("nickName",sponsorMerchants.get(0).getNickName());
                intent.putExtra("iconUrl",sponsorMerchants.get(0).getIconUrl());
                intent.putExtra("sponsor",sponsorMerchants.get(0).getSponsor());
                startActivity(intent);
            }
        });


        TextView nickName = view.findViewById(R.id.tv_nickName);
        // The second slot repeats the first slot's binding with index 1 and its own view ids.
        nickName.setText(sponsorMerchants.get(1).getNickName());

        CircleImageView iv_head_img02 = view.findViewById(R.id.icon_no2_giv);
        iv_head_img02.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_t_nor));
        ManagerImage.load(getActivity(), iv_head_img02, sponsorMerchants.get(1).getIconUrl());

        ImageView iv_sponsorImage = view.findViewById(R.id.iv_sponsorImage);
        int level02 = sponsorMerchants.get(1).getNewMembersType();
        if (level02 == 0) {
            iv_sponsorImage.setImageResource(0);
        } else {
            ManagerImage.load(getContext(), iv_sponsorImage, ManagerImage.getSponsorImage(level02, iv_sponsorImage, getContext()), 0);
        }
        TextView bt_follow_two = view.findViewById(R.id.bt_follow_two);
        String atten = sponsorMerchants.get(1).getAttention() == 1 ? "已关注" : "关注";

        bt_follow_two.setText(atten);
        if (sponsorMerchants.get(1).getAttention() == 1) {
            bt_follow_two.setTextColor(getResources().getColor(R.color.grayy));
            bt_follow_two.setBackground(getResources().getDrawable(R.drawable.background_gre));
        } else {
            bt_follow_two.setTextColor(getResources().getColor(R.color.white));
            bt_follow_two.setBackground(getResources().getDrawable(R.drawable.background_follow2_checked));
        }


        bt_follow_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the first slot's handler, passing position 1.
                if (sponsorMerchants.get(1).getAttention() == 1) {
                    bt_follow_two.setText("关注");
                    bt_follow_two.setTextColor(getResources().getColor(R.color.white));
                    bt_follow_two.setBackground(getResources().getDrawable(R.drawable.background_follow2_checked));

                    cancelAttention(sponsorMerchants.get(1), 1);
                } else {
                    bt_follow_two.setText("已关注");
                    bt_follow_two.setTextColor(getResources().getColor(R.color.grayy));
                    bt_follow_two.setBackground(getResources().getDrawable(R.drawable.background_gre));

                    attention(sponsorMerchants.get(1), 1);
                }


            }
        });
        rt_tag_zdzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uid = sponsorMerchants.get(1).getUid();
                Intent intent = new Intent(getContext(), MerchantShopActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("nickName",sponsorMerchants.get(1).getNickName());
                intent.putExtra("iconUrl",sponsorMerchants.get(1).getIconUrl());
                intent.putExtra("sponsor",sponsorMerchants.get(1).getSponsor());
                startActivity(intent);
            }
        });

        // The third slot repeats the same binding with index 2.
        TextView nickName_three = view.findViewById(R.id.tv_nickName_three);
        nickName_three.setText(sponsorMerchants.get(2).getNickName());

        CircleImageView iv_head_img03 = view.findViewById(R.id.icon_no_three_giv);
        iv_head_img03.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_t_nor));
        ManagerImage.load(getActivity(), iv_head_img03, sponsorMerchants.get(2).getIconUrl());


        TextView bt_follow_two_three = view.findViewById(R.id.bt_follow_two_three);
        ImageView iv_sponsorImage_three = view.findViewById(R.id.iv_sponsorImage_three);
        int level03 = sponsorMerchants.get(2).getNewMembersType();
        if (level03 == 0) {
            iv_sponsorImage_three.setImageResource(0);
        } else {
            ManagerImage.load(getContext(), iv_sponsorImage_three, ManagerImage.getSponsorImage(level03, iv_sponsorImage_three, getContext()), 0);
        }

        String attenTionAtten = (sponsorMerchants.get(2).getAttention() == 1) ? "已关注" : "关注";
        bt_follow_two_three.setText(attenTionAtten);
        if (sponsorMerchants.get(2).getAttention() == 1) {
            bt_follow_two_three.setTextColor(getResources().getColor(R.color.grayy));
            bt_follow_two_three.setBackground(getResources().getDrawable(R.drawable.background_gre));
        } else {
            bt_follow_two_three.setTextColor(getResources().getColor(R.color.white));
            bt_follow_two_three.setBackground(getResources().getDrawable(R.drawable.background_follow2_checked));
        }

        //关注
        bt_follow_two_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the other follow handlers, passing position 2.
                if (sponsorMerchants.get(2).getAttention() == 1) {
                    bt_follow_two_three.setTextColor(getResources().getColor(R.color.white));
                    bt_follow_two_three.setText("关注");
                    bt_follow_two_three.setBackground(getResources().getDrawable(R.drawable.background_follow2_checked));
                    cancelAttention(sponsorMerchants.get(2), 2);
                } else {
                    bt_follow_two_three.setText("已关注");
                    bt_follow_two_three.setTextColor(getResources().getColor(R.color.grayy));
                    bt_follow_two_three.setBackground(getResources().getDrawable(R.drawable.background_gre));
                    attention(sponsorMerchants.get(2), 2);
                }
            }
        });
        rt_tag_zdzf_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uid = sponsorMerchants.get(2).getUid();
                Intent intent = new Intent(getContext(), MerchantShopActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("nickName",sponsorMerchants.get(2).getNickName());
                intent.putExtra("iconUrl",sponsorMerchants.get(2).getIconUrl());
                intent.putExtra("sponsor",sponsorMerchants.get(2).getSponsor());
                startActivity(intent);
            }
        });

        // The header is attached only for type 5 and 6, the same types for which getUsers left the
        // top three out of the list. For any other type, the inflated view is discarded.
        if (type == 5 || type == 6) {
            strengthMerchantAdapter.addHeaderView(view);
            strengthMerchantAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts the merchant's uid to the unfollow endpoint, using the same encryption settings as
     * getUsers. On success the flag becomes 0; when position is inside the adapter rows, adapter
     * item position + 1 is refreshed and getUsers runs again. A result that reports failure shows
     * the server's message instead.
     */
    private void cancelAttention(final SponsorMerchant sorMerchant, final int position) {
        DialogUtils.show(getContext());
        Map<String, Object> map = new HashMap<>();
        map.put("attentionUid", sorMerchant.getUid());
        OkPost<Object> okPost = new OkPost<Object>(getActivity(), "https://api.example/market/delMarketAttention.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast("取消关注成功");
                    sorMerchant.setAttention(0);
                    if (position >= 0 && position < strengthMerchantAdapter.getData().size()) {

                        // The +1 skips the header row, which takes adapter position 0 when
                        // present. getUsers then advances the page index and merges whatever that
                        // request returns.
                        strengthMerchantAdapter.notifyItemChanged(position + 1);
                        getUsers(getActivity());
                    }

                } else {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());

                }

            }

            @Override
            public void onFailure(Exception ex) {
                super.onFailure(ex);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast("网络异常，请稍后再试");
            }
        });
    }

    /**
     * Mirrors cancelAttention against the add endpoint. Success sets the flag to 1 and triggers
     * the same item refresh and getUsers call, and a request failure shows the generic network
     * toast.
     */
    private void attention(final SponsorMerchant sorMerchant, final int position) {
        DialogUtils.show(getContext());
        Map<String, Object> map = new HashMap<>();
        map.put("attentionUid", sorMerchant.getUid());
        OkPost<Object> okPost = new OkPost<Object>(getActivity(), "https://api.example/market/addMarketAttention.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast("关注成功");

                    sorMerchant.setAttention(1);
                    if (position >= 0 && position < strengthMerchantAdapter.getData().size()) {
                        strengthMerchantAdapter.notifyItemChanged(position + 1);
                        getUsers(getActivity());

                    }
                } else {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                super.onFailure(ex);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast("网络异常，请稍后再试");
            }
        });

    }

    /**
     * Loads the next page when asked from outside the refresh gestures. isLoad is cleared here and
     * set again by the callback, so repeated calls start no new request until a response or
     * failure arrives.
     */
    @Override
    public void loadData() {
        if (isLoad) {
            getUsers(getActivity());
            isLoad = false;
        }
    }

    /**
     * Scroll positions reported through ISmartScorll are ignored.
     */
    @Override
    public void scorllY(int y) {
    }

    /**
     * 关注刷新订阅事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RemarkRefreshEvent event) {
        // autoRefresh starts the pull-down refresh and triggers onRefresh, so the list reloads
        // from page one through refreshUsers.
        ptr.autoRefresh();
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in init, so events stop reaching the destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
