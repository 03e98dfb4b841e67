/*
 * Backs the add/edit address screen. The form's inputs are held in observable fields bound to the
 * view, and save runs isEdText first, so only a valid form fires uc.addAddress. The post methods
 * send add, edit or delete requests through AddressService, and each success fires uc.finshEvent.
 * Area data is parsed once by initJsonData from the city.json asset into three index-aligned lists
 * (provinces, cities per province, districts per city). Both the picker in showPickerView and the
 * paste parser in CopyText read those lists, and both build areaAttributeEntity, which the add and
 * edit requests send as area_attribute.
 */
package com.dalrorex.gongxiangApp.pay.address.model;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.address.entity.AreaAttributeEntity;
import com.dalrorex.gongxiangApp.pay.address.entity.JsonBean;
import com.dalrorex.gongxiangApp.pay.service.AddressService;
import com.dalrorex.gongxiangApp.pay.utils.GetJsonDataUtil;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import org.json.JSONArray;

public class AddAddressModel extends BaseViewModel {
    /**
     * 从订单页面添加地址
     */
    public boolean isTurnToConfirmOrder = false;
    /**
     * When true, add and edit send default=1, otherwise default=0; getDrawable also reads it to
     * pick the switch icon.
     */
    public boolean isDefaultPrefixOpen = true;
    /**
     * Sent unchanged as the address type in every add, edit and delete request; stays 0 unless a
     * caller sets it.
     */
    public int addressType = 0; //地址类型
    /**
     * Assigned only by postAddAddress, from the server result, before uc.finshEvent fires.
     */
    public AddressEntity addressEntity;
    //选择三级联动
    public List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Entry i holds the city names of options1Items entry i, so both lists must keep the same
     * order and length.
     */
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Entry [i][j] holds the district names of city j in province i, aligned with options2Items.
     */
    public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Null until the picker or CopyText runs; the add and edit requests send whatever it holds as
     * area_attribute.
     */
    public AreaAttributeEntity areaAttributeEntity;
    /**
     * Collects the matched province, city and district names during CopyText; it is reset at each
     * province match and mirrored into areaText.
     */
    public String copyArea;
    //地区
    public ObservableField<String> areaText = new ObservableField<>("请选择");
    //姓名
    public ObservableField<String> nameText = new ObservableField<>();
    //手机号
    public ObservableField<String> phoneText = new ObservableField<>();
    //地址
    public ObservableField<String> addressText = new ObservableField<>();
    //复制的地址
    public ObservableField<String> copyAddressText = new ObservableField<>("");
    //title
    public ObservableField<String> editTitleText = new ObservableField<>();
    public ObservableField<Integer> tvDelVisibility = new ObservableField<>(View.VISIBLE);
    /**
     * Field initializers run in textual order, so isDefaultPrefixOpen is already true here and the
     * open icon is shown first.
     */
    public ObservableField<Drawable> remarkDefaultDrawable = new ObservableField<>(getDrawable());

    //保存
    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // isEdText shows its own toast when it fails, so an invalid form sends nothing and the
            // view is never signalled.
            if (isEdText()) {
                uc.addAddress.call();
            }
        }
    });
    //返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //设置默认地址
    public BindingCommand remarkDefaultCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped before the drawable is refreshed, because getDrawable reads the
            // new value.
            isDefaultPrefixOpen = !isDefaultPrefixOpen;
            remarkDefaultDrawable.set(getDrawable());
        }
    });
    //设置删除地址
    public BindingCommand deletCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; the request itself is postDeletAddress, which needs an
            // address id from the caller.
            uc.deleteEvent.call();
        }
    });
    public BindingCommand lyAreaCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The picker needs a Context, so the view is asked to open it by calling
            // showPickerView.
            uc.dialogShow.call();
        }
    });

    public AddAddressModel(Application application) {
        super(application);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast; for example,
     * an empty name and a malformed phone produce only the name message. The area counts as
     * missing while areaText still equals its initial placeholder.
     */
    public boolean isEdText() {
        if (TextUtils.isEmpty(nameText.get())) {
            ToastUtils.showShort("姓名不能为空");
            return false;
        }
        if ("请选择".equals(areaText.get())) {
            ToastUtils.showShort("请选择地区");
            return false;
        }
        if (TextUtils.isEmpty(addressText.get())) {
            ToastUtils.showShort("地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(phoneText.get())) {
            ToastUtils.showShort("手机号码不能为空");
            return false;
        }
        // Runs only after the emptiness check, so CommonUtils.isMobile never sees an empty string.
        if (!CommonUtils.isMobile(phoneText.get())) {
            ToastUtils.showShort("手机号码格式不正确");
            return false;
        }
        return true;
    }

    public Drawable getDrawable() {
        if (isDefaultPrefixOpen) {
            return ContextCompat.getDrawable(Utils.getContext(), R.drawable.push_open);
        } else {
            return ContextCompat.getDrawable(Utils.getContext(), R.drawable.push_close);
        }
    }

    /**
     * The same phone value goes into both telPhone and mobPhone, zipCode is a fixed constant, and
     * area_attribute is whatever the picker or CopyText built last.
     */
    public void postAddAddress() {
        HashMap map = new HashMap();
        map.put("trueName", nameText.get());
        map.put("address", addressText.get());
        map.put("zipCode", "888888");
        map.put("telPhone", phoneText.get());
        map.put("mobPhone", phoneText.get());
        map.put("area_attribute", areaAttributeEntity);
        map.put("addressType", addressType);
        if (isDefaultPrefixOpen) {
            map.put("default", 1);
        } else {
            map.put("default", 0);
        }
        // schedulersTransformer sets the threads; the loading dialog opens on subscribe and is
        // dismissed in onResult and again in onFinish, which also covers the error path.
        RetrofitClient.create(AddressService.class).addAddress(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddressEntity>>() {
                    @Override
                    public void onResult(@NonNull BaseResponse<AddressEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            ToastUtils.showShort("添加成功");
                            // The returned entity is stored before finshEvent fires, so an
                            // observer reacting to the event can read it.
                            addressEntity = response.getResult();
                            uc.finshEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    //修改地址
    public void postEditAddress(String addreId) {
        // This local map shadows the addressEntity field, so the field is left untouched by an
        // edit.
        HashMap addressEntity = new HashMap();
        addressEntity.put("trueName", nameText.get());
        // Same payload as postAddAddress plus the id of the record being edited.
        addressEntity.put("id", addreId);
        addressEntity.put("address", addressText.get());
        addressEntity.put("zipCode", "888888");
        addressEntity.put("telPhone", phoneText.get());
        addressEntity.put("mobPhone", phoneText.get());
        addressEntity.put("addressType", addressType);
        addressEntity.put("area_attribute", areaAttributeEntity);
        if (isDefaultPrefixOpen) {
            addressEntity.put("default", 1);
        } else {
            addressEntity.put("default", 0);
        }
        RetrofitClient.create(AddressService.class).editAddress(addressEntity)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddressEntity>>() {
                    @Override
                    public void onResult(@NonNull BaseResponse<AddressEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            ToastUtils.showShort("修改成功");
                            uc.finshEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    public void postDeletAddress(String addreId) {
        HashMap<String, Object> addressEntity = new HashMap<>();
        addressEntity.put("id", addreId);
        // Only the id and the address type are sent; no form fields are needed to delete.
        addressEntity.put("adressType", addressType);
        RetrofitClient.create(AddressService.class).deleteAddress(addressEntity)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddressEntity>>() {
                    @Override
                    public void onResult(@NonNull BaseResponse<AddressEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isSuccess()) {
                            ToastUtils.showShort("删除成功");
                            uc.finshEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    //三级联动
    public void showPickerView(Context context) {// 弹出选择器
        // The listener receives the selected index of each wheel and rebuilds both the display
        // text and the area entity from them.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "") +
                        (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2) : "") +
                        (options2Items.size() > 0 && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(options2).size() > 0 ?
                                options3Items.get(options1).get(options2).get(options3) : "");
                // The text joins the province picker text, the city name and the district name,
                // each empty when its list is empty; for example, indices (0,1,2) give
                // options1Items[0] + options2Items[0][1] + options3Items[0][1][2].
                areaText.set(tx);
                // A fresh entity on every selection keeps a city or district from an earlier pick
                // from surviving; each level is set only when its index is in range, so a province
                // without cities sets only pro.
                areaAttributeEntity = new AreaAttributeEntity();
                AreaAttributeEntity.Bean province = new AreaAttributeEntity.Bean();
                AreaAttributeEntity.Bean city = new AreaAttributeEntity.Bean();
                AreaAttributeEntity.Bean district = new AreaAttributeEntity.Bean();
                if (options1 >= 0 && options1 < options1Items.size()) {
                    province.setCode(options1Items.get(options1).getId());
                    province.setName(options1Items.get(options1).getCity_name());
                    // Parent 0 marks the top level; the city's parent is the province id and the
                    // district's parent is the city id, both parsed with CommonUtils.stringToInt.
                    province.setParentId(0);
                    areaAttributeEntity.setPro(province);
                    if (options2 >= 0 && options2 < options1Items.get(options1).getCityList().size()) {
                        city.setCode(options1Items.get(options1).getCityList().get(options2).getId());
                        city.setName(options1Items.get(options1).getCityList().get(options2).getCity_name());
                        city.setParentId(CommonUtils.stringToInt(options1Items.get(options1).getId()));
                        areaAttributeEntity.setCity(city);
                        if (options3 >= 0 && options3 < options1Items.get(options1).getCityList().get(options2).getAreaList().size()) {
                            district.setCode(options1Items.get(options1).getCityList().get(options2).getAreaList().get(options3).getId());
                            district.setName(options1Items.get(options1).getCityList().get(options2).getAreaList().get(options3).getCity_name());
                            district.setParentId(CommonUtils.stringToInt(options1Items.get(options1).getCityList().get(options2).getId()));
                            areaAttributeEntity.setArea(district);
                        }
                    }
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The three lists must already be filled and aligned by initJsonData; if they are empty,
        // the picker shows nothing.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Splits pasted text into name, phone, area and street. The name is the text before the first
     * '1', the phone is an 11-digit mobile number, and the area is found by substring matches
     * against the loaded lists. Whatever text is left becomes the address.
     */
    public void CopyText() {
        areaAttributeEntity = new AreaAttributeEntity();
        AreaAttributeEntity.Bean province = new AreaAttributeEntity.Bean();
        AreaAttributeEntity.Bean city = new AreaAttributeEntity.Bean();
        AreaAttributeEntity.Bean district = new AreaAttributeEntity.Bean();
        String string = copyAddressText.get();
        try {
            // With no '1' in the text, indexOf gives -1, substring throws, and the exception is
            // caught, leaving the name unchanged. For example, "Wang 1…" gives the name "Wang ".
            // replace removes every occurrence of that prefix, not only the leading one.
            String sub = string.substring(0, string.indexOf("1"));
            nameText.set(sub);
            string = string.replace(sub, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // "\\d*" also matches empty strings between characters, hence the empty check. The
            // matcher reads the original pasted text, and if several 11-digit runs pass, the last
            // one wins.
            Pattern pattern = Pattern.compile("\\d*");
            Matcher matcher = pattern.matcher(copyAddressText.get());
            while (matcher.find()) {
                if (!"".equals(matcher.group()) && matcher.group().length() == 11 && CommonUtils.isMobile(matcher.group())) {
                    phoneText.set(matcher.group());
                    string = string.replace(matcher.group(), "");
                }
            }
            // A province matches by its full name or by its name with "省" or "市" removed, and the
            // matched form is removed from the text. Provinces are tried in list order, and a
            // later match overwrites copyArea.
            for (int i = 0; i < options1Items.size(); i++) {
                String provinceName = options1Items.get(i).getName();
                if (string.contains(options1Items.get(i).getName()) || string.contains(provinceName.replace("省", "")) || string.contains(provinceName.replace("市", ""))) {
                    copyArea = options1Items.get(i).getName();
                    areaText.set(copyArea);
                    if (string.contains(options1Items.get(i).getName())) {
                        string = string.replace(provinceName, "");
                    } else if (string.contains(provinceName.replace("省", ""))) {
                        string = string.replace(provinceName.replace("省", ""), "");
                    } else if (string.contains(provinceName.replace("市", ""))) {
                        string = string.replace(provinceName.replace("市", ""), "");
                    }
                    province.setCode(options1Items.get(i).getId());
                    province.setName(options1Items.get(i).getCity_name());
                    province.setParentId(0);
                    // Cities are searched only inside the matched province, by full name or with
                    // "市" removed.
                    for (int j = 0; j < options2Items.get(i).size(); j++) {
                        String cityName = options2Items.get(i).get(j);
                        if (string.contains(options2Items.get(i).get(j)) || string.contains(cityName.replace("市", ""))) {
                            copyArea += options2Items.get(i).get(j);
                            areaText.set(copyArea);
                            if (string.contains(options2Items.get(i).get(j))) {
                                string = string.replace(cityName, "");
                            } else if (string.contains(cityName.replace("市", ""))) {
                                string = string.replace(cityName.replace("市", ""), "");
                            }
                            // Districts are searched only inside the matched city, by full name or
                            // with "区" removed; the first district hit completes the area.
                            for (int k = 0; k < options3Items.get(i).get(j).size(); k++) {
                                String areaName = options3Items.get(i).get(j).get(k);
                                if (string.contains(options3Items.get(i).get(j).get(k)) || string.contains(areaName.replace("区", ""))) {
                                    copyArea += options3Items.get(i).get(j).get(k);
                                    areaText.set(copyArea);
                                    if (string.contains(options3Items.get(i).get(j).get(k))) {
                                        string = string.replace(areaName, "");
                                    } else if (string.contains(areaName.replace("区", ""))) {
                                        string = string.replace(areaName.replace("区", ""), "");
                                    }
                                    // The city bean's code is read from the matched district's
                                    // getCity_keys value, and its name from the city entry.
                                    city.setCode(options1Items.get(i).getCityList().get(j).getAreaList().get(k).getCity_keys());
                                    city.setName(options1Items.get(i).getCityList().get(j).getCity_name());
                                    // Integer.valueOf throws on a non-numeric id; the catch below
                                    // then leaves the beans partly filled.
                                    city.setParentId(Integer.valueOf(options1Items.get(i).getId()));
                                    district.setCode(options1Items.get(i).getCityList().get(j).getAreaList().get(k).getId());
                                    district.setName(options1Items.get(i).getCityList().get(j).getAreaList().get(k).getCity_name());
                                    district.setParentId(Integer.valueOf(options1Items.get(i).getCityList().get(j).getId()));
                                    areaAttributeEntity.setArea(district);
                                    areaAttributeEntity.setCity(city);
                                    areaAttributeEntity.setPro(province);
                                    addressText.set(string);
                                    // Returning here skips the fallback below, since all three
                                    // levels have already been set.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no district matched or an exception was caught. The province bean may be
        // filled while the city and district beans stay empty, addressText is left unset, and
        // areaText may show only a province or a province and city.
        areaAttributeEntity.setArea(district);
        areaAttributeEntity.setCity(city);
        areaAttributeEntity.setPro(province);
    }

    //三级联动
    public void initJsonData(Context context) {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(context, "city.json");//获取assets目录下的json文件数据
        // On unreadable JSON, parseData returns an empty list, so all three option lists stay
        // empty.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        // options2Items and options3Items are appended to, not cleared, while options1Items is
        // replaced, so index i lines up across them only when this runs once on empty lists. City
        // names come from getName and district names from getCity_name.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getAreaList().size(); d++) {//该城市对应地区所有数据
                    String AreaName = jsonBean.get(i).getCityList().get(c).getAreaList().get(d).getCity_name();
                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses a JSON array and converts each element to a JsonBean with Gson. Any exception stops
     * the loop and returns the entries parsed so far, so null or malformed input yields an empty
     * or shorter list rather than an error.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for a non-object element, and the resulting exception
                // ends parsing through the catch.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * One-shot events the view observes to open the picker, save, confirm a delete and close the
     * screen.
     */
    public class UIChangeObservable {
        //  弹出城市部分
        public SingleLiveEvent dialogShow = new SingleLiveEvent();
        /**
         * Fired by saveCommand only after isEdText passes.
         */
        public SingleLiveEvent addAddress = new SingleLiveEvent();
        public SingleLiveEvent deleteEvent = new SingleLiveEvent();
        /**
         * Fired after a successful add, edit or delete.
         */
        public SingleLiveEvent finshEvent = new SingleLiveEvent();
    }

    /**
     * The commands above refer to uc only inside call(), which runs after construction, so
     * declaring it last is fine.
     */
    public UIChangeObservable uc = new UIChangeObservable();
}
