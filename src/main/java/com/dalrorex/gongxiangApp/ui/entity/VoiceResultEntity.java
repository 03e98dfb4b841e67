/*
 * A serializable holder of a string, a string array and a MerchantDynamic list, all public.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class VoiceResultEntity implements Serializable {

    public String tokenizer;

    public String[] searchKey;

    public List<MerchantDynamic> goodsDOS;

}
