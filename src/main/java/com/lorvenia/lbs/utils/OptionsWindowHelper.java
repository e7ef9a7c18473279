package com.lorvenia.lbs.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jeesoft.widget.pickerview.CharacterPickerView;

/**
 * 服务类型/价格选择器的初始数据
 */
public class OptionsWindowHelper {

    /**
     * 用ArrayDataDemo的演示数据填充选择器：第一级为服务类型，第二级为该类型的价格
     */
    public static void setPickerData(CharacterPickerView pickerView) {
        // Every experience level of the demo data holds the same services, so the first one is used.
        Map<String, List<String>> services = ArrayDataDemo.getAll().values().iterator().next();
        List<String> options1Items = new ArrayList<String>();
        List<List<String>> options2Items = new ArrayList<List<String>>();
        for (Map.Entry<String, List<String>> entry : services.entrySet()) {
            options1Items.add(entry.getKey());
            options2Items.add(entry.getValue());
        }
        pickerView.setPicker(options1Items, options2Items);
    }
}
