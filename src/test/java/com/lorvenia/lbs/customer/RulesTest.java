package com.lorvenia.lbs.customer;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.bean.server.service.ServerTypeListBean;
import com.lorvenia.lbs.view.slidebar.GBSlideBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The rules the customer's jobs rest on. */
public class RulesTest extends CustomerBase {

    @Test
    public void radarEntryIsAProviderOnlyWhenItOffersTheChosenTypeAtTheChosenPriceStep() {
        List<ServerTypeListBean.ServiceListInfo> types = new Gson().fromJson(
                "{STATUS:true,DATA:[{id:'1',name:'A',price:['150','250']},{id:'2',name:'B',price:['100','200']}]}",
                ServerTypeListBean.class).getDATA();
        String[] entries = {
                "{isServer:1,server:[{type:2,price:200}]}",                    // the choice: type 2, step 1
                "{isServer:1,server:[{type:1,price:150},{type:2,price:200}]}", // another offer first
                "{isServer:0,server:[{type:2,price:200}]}",                    // a customer
                "{server:[{type:2,price:200}]}",                               // says nothing of its role
                "{isServer:1,server:[{type:1,price:200}]}",                    // other type
                "{isServer:1,server:[{type:2,price:100}]}",                    // other price step
                "{isServer:1,server:[{type:2,price:200.0}]}",                  // the price is compared as text
                "{isServer:1,server:[]}",
        };
        List<Boolean> kept = new ArrayList<>();
        for (String entry : entries) {
            kept.add(new UserInfoModel().isConformServer(JSON.parseObject(entry), 1, 1, types));
        }
        assertEquals(Arrays.asList(true, true, false, false, false, false, false, false), kept);
        // before the service types have loaded nobody is a match
        assertEquals(false, new UserInfoModel().isConformServer(JSON.parseObject(entries[0]), 0, 0, new ArrayList<>()));
    }

    @Test
    public void sliderStopsOnTheItemWhoseCellHoldsTheFinger() {
        // three items in equal cells of a bar from 20 to 320: centres at 70, 170, 270
        float[] xs = {-50, 20, 119, 120, 170, 219.9f, 220, 319, 400};
        int[] items = new int[xs.length];
        for (int i = 0; i < xs.length; i++) {
            items[i] = GBSlideBar.nearestPosition(xs[i], 20, 320, 3);
        }
        assertEquals("[0, 0, 0, 1, 1, 1, 2, 2, 2]", Arrays.toString(items));
        assertEquals(0, GBSlideBar.nearestPosition(100, 0, 300, 1));
    }
}
