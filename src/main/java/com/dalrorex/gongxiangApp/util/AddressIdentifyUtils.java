/*
 * Splits a free-form address string into a name, an 11-digit mobile number, a
 * province/city/district match and the leftover street text, and emits them as one
 * IdentifyAddressBean. Empty input short-circuits to a bean whose three area beans exist but are
 * blank. Otherwise the work runs inside an Observable map step. The name and phone are cut out
 * first. Then province, city and district names from the bundled city.json asset are matched by
 * substring and removed from the leftover text, nested so that cities are searched only inside a
 * matched province and districts only inside a matched city.
 */
package com.dalrorex.gongxiangApp.util;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.pay.address.entity.AreaAttributeEntity;
import com.dalrorex.gongxiangApp.pay.address.entity.AssetAddressBean;
import com.dalrorex.gongxiangApp.pay.address.entity.IdentifyAddressBean;
import com.dalrorex.gongxiangApp.pay.utils.GetJsonDataUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressIdentifyUtils {

    /**
     * Returns an Observable that emits a single result; the map step, including the asset read and
     * JSON parse, runs on subscription on whatever scheduler the caller applies.
     */
    public static Observable<IdentifyAddressBean> identify(String address) {
        // For empty input, the area entity and its three beans are still non-null, while name,
        // phone and address are left unset.
        if (StringUtils.isEmpty(address)) {
            AreaAttributeEntity.Bean proEntity = new AreaAttributeEntity.Bean();
            AreaAttributeEntity.Bean cityEntity = new AreaAttributeEntity.Bean();
            AreaAttributeEntity.Bean districtEntity = new AreaAttributeEntity.Bean();
            AreaAttributeEntity areaAttributeEntity = new AreaAttributeEntity();
            areaAttributeEntity.setPro(proEntity);
            areaAttributeEntity.setCity(cityEntity);
            areaAttributeEntity.setArea(districtEntity);
            IdentifyAddressBean identifyAddressBean = new IdentifyAddressBean();
            identifyAddressBean.setAreaEntity(areaAttributeEntity);
            return Observable.just(identifyAddressBean);
        }
        return Observable.just(address).map(string -> {
            String addressRemove = string;
            String resultName;
            String resultAddress = addressRemove;
            String resultPhone;
            AreaAttributeEntity areaAttributeEntity;
            //截取name
            int index = addressRemove.indexOf("1");
            resultName = index >= 0 ? addressRemove.substring(0, index) : "";
            // replace removes every occurrence of the name, not only the prefix; with an empty
            // name, replace("", "") leaves the string unchanged.
            resultAddress = addressRemove.replace(resultName, "");
            //截取phone
            Pattern pattern = Pattern.compile("\\d*");
            Matcher matcher = pattern.matcher(string);
            resultPhone = "";
            while (matcher.find()) {
                if (StringUtils.isNotEmpty(matcher.group()) && matcher.group().length() == 11 && CommonUtils.isMobile(matcher.group())) {
                    resultPhone = matcher.group();
                    resultAddress = resultAddress.replace(resultPhone, "");
                    break;
                }
            }
            //省市区解析
            String JsonData = new GetJsonDataUtil().getJson(SampleApplication.getInstance(), "city.json");//获取assets目录下的json文件数据
            List<AssetAddressBean> list;
            list = new Gson().fromJson(JsonData, new TypeToken<List<AssetAddressBean>>() {
            }.getType());

            // These beans are filled in place by the loops below; any level with no match keeps
            // its blank bean in the result.
            AreaAttributeEntity.Bean proEntity = new AreaAttributeEntity.Bean();
            AreaAttributeEntity.Bean cityEntity = new AreaAttributeEntity.Bean();
            AreaAttributeEntity.Bean districtEntity = new AreaAttributeEntity.Bean();

            // The loop does not stop at the first matching province, so a later match overwrites
            // proEntity, and also cityEntity and districtEntity if its cities and districts match
            // too.
            for (int i = 0; i < list.size(); i++) {
                AssetAddressBean bean = list.get(i);
                if (bean == null) continue;
                String provinceName = bean.getCity_name();
                if (StringUtils.isEmpty(provinceName)) continue;
                // A province counts as present if its name with 省 and 市 stripped appears anywhere;
                // e.g. "北京市" is present when the text holds "北京". The first present form is then
                // removed: the full name, else the name without 省, else the name without 市.
                if (!resultAddress.contains(provinceName.replace("省", "").replace("市", "")))
                    continue;
                if (resultAddress.contains(provinceName)) {
                    resultAddress = resultAddress.replace(provinceName, "");
                } else if (resultAddress.contains(provinceName.replace("省", ""))) {
                    resultAddress = resultAddress.replace(provinceName.replace("省", ""), "");
                } else if (resultAddress.contains(provinceName.replace("市", ""))) {
                    resultAddress = resultAddress.replace(provinceName.replace("市", ""), "");
                }
                proEntity.setCode(bean.getId());
                proEntity.setName(bean.getCity_name());
                // Provinces are top level, so their parent id is 0.
                proEntity.setParentId(0);

                List<AssetAddressBean.CityListDTO> cityList = bean.getCityList();
                // cityList is used without a null check, so every matching province needs a
                // non-null city list.
                for (int j = 0; j < cityList.size(); j++) {
                    AssetAddressBean.CityListDTO cityBean = cityList.get(j);
                    if (cityBean == null) continue;
                    String cityName = cityBean.getCity_name();
                    if (StringUtils.isEmpty(cityName)) continue;
                    // Cities match on their name minus 市; as with provinces, a later matching city
                    // in the same province overwrites cityEntity.
                    if (!resultAddress.contains(cityName.replace("市", ""))) continue;
                    if (resultAddress.contains(cityName)) {
                        resultAddress = resultAddress.replace(cityName, "");
                    } else if (resultAddress.contains(cityName.replace("市", ""))) {
                        resultAddress = resultAddress.replace(cityName.replace("市", ""), "");
                    }
                    cityEntity.setCode(cityBean.getId());
                    cityEntity.setName(cityBean.getCity_name());
                    // The city's parent id is the province id string converted by
                    // CommonUtils.stringToInt.
                    cityEntity.setParentId(CommonUtils.stringToInt(bean.getId()));

                    List<AssetAddressBean.AreaListDTO> areaList = cityBean.getAreaList();
                    // A matched city without areas ends the city loop for this province, so that
                    // province's remaining cities are not tried.
                    if (areaList == null || areaList.isEmpty()) {
                        break;
                    }
                    for (int k = 0; k < areaList.size(); k++) {
                        AssetAddressBean.AreaListDTO districtBean = areaList.get(k);
                        if (districtBean == null) continue;
                        String districtName = districtBean.getCity_name();
                        if (StringUtils.isEmpty(districtName)) continue;
                        // Districts match on their name with 市, 区 and 县 all stripped; e.g. for
                        // "朝阳区", text holding only "朝阳" still matches, fails the first two
                        // contains checks and has "朝阳" removed by the 区 branch.
                        if (!resultAddress.contains(districtName.
                                replace("市", "").
                                replace("区", "").
                                replace("县", ""))) {
                            continue;
                        }
                        if (resultAddress.contains(districtName)) {
                            resultAddress = resultAddress.replace(districtName, "");
                        } else if (resultAddress.contains(districtName.replace("市", ""))) {
                            resultAddress = resultAddress.replace(districtName.replace("市", ""), "");
                        } else if (resultAddress.contains(districtName.replace("区", ""))) {
                            resultAddress = resultAddress.replace(districtName.replace("区", ""), "");
                        } else if (resultAddress.contains(districtName.replace("县", ""))) {
                            resultAddress = resultAddress.replace(districtName.replace("县", ""), "");
                        }
                        districtEntity.setCode(districtBean.getId());
                        districtEntity.setName(districtBean.getCity_name());
                        districtEntity.setParentId(CommonUtils.stringToInt(cityBean.getId()));
                        // Only the first matching district in a city is taken.
                        break;
                    }
                }
            }

            areaAttributeEntity = new AreaAttributeEntity();
            areaAttributeEntity.setPro(proEntity);
            areaAttributeEntity.setCity(cityEntity);
            areaAttributeEntity.setArea(districtEntity);

            IdentifyAddressBean identifyAddressBean = new IdentifyAddressBean();
            identifyAddressBean.setName(resultName);
            identifyAddressBean.setPhone(resultPhone);
            // The address is whatever text remains after the name, phone and matched area names
            // were removed.
            identifyAddressBean.setAddress(resultAddress);
            identifyAddressBean.setAreaEntity(areaAttributeEntity);
            return identifyAddressBean;
        });
    }

}
