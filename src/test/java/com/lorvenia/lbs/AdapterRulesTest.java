/*
 * Robolectric tests of two list-adapter rules. First, a recycled row shows the tick of the item it
 * is bound to, not the one it showed before. Second, an adapter keeps its items when handed the
 * list it already holds, and a slider adapter given more texts provides an item for each. Items
 * come from small JSON snippets.
 */
package com.lorvenia.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.lorvenia.lbs.controller.adapter.MessagelistAdapter;
import com.lorvenia.lbs.controller.adapter.SlideAdapter;
import com.lorvenia.lbs.controller.adapter.pay.CollectionAdapter;
import com.lorvenia.lbs.controller.adapter.pay.PayAdapter;
import com.lorvenia.lbs.controller.adapter.pay.SumPayAdapter;
import com.lorvenia.lbs.model.bean.Pay.CollectionList;
import com.lorvenia.lbs.model.bean.Pay.SumPayInfo;
import com.lorvenia.lbs.model.bean.message.MessageListBean;

import cn.refactor.library.SmoothCheckBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules the lists' adapters rest on: a row shows its own item, and a list handed back is kept. */
public class AdapterRulesTest extends AppTest {

    /**
     * Robolectric's application, so the adapters can inflate layouts and load resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Three drawables passed to the payment adapters as their icon set.
     */
    private final int[] icons = {R.drawable.zhufubao, R.drawable.weixin, R.drawable.yinlian};

    private static <T> List<T> two(Class<T> type, String first, String second) {
        // Gson's lenient reading accepts the unquoted keys and single quotes used in the tests.
        // Wrapping in ArrayList gives the adapters a list they may change.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(first, type), new Gson().fromJson(second, type)));
    }

    private static SmoothCheckBox bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        // Returns the tick box of the row just bound, looked up by the id scb.
        return holder.itemView.findViewById(R.id.scb);
    }

    @Test
    public void aRowReusedInEditModeShowsItsOwnItemsTick() {
        MessagelistAdapter messages = new MessagelistAdapter(two(MessageListBean.MessageListInfo.class, "{title:'a'}", "{title:'b'}"), context);
        // Empty listeners: the test checks only the tick state, not what gets reported.
        messages.setListener(new MessagelistAdapter.ItemOnlickListener() {
            public void ItemOnlick(int position) {
            }

            public void selectItem(int position, boolean isSelect) {
            }
        });
        // Turns on edit mode, in which the rows show their tick boxes.
        messages.setIsEdit(true);
        CollectionAdapter accounts = new CollectionAdapter(two(CollectionList.CollectionInfo.class,
                "{account_name:'a',type:'1'}", "{account_name:'b',type:'2'}"), icons, context);
        accounts.setItemClickListener(new CollectionAdapter.ItemClickListener() {
            public void ItemOnclick(int position) {
            }

            public void selectItem(int position, boolean isCheck) {
            }
        });
        accounts.setEdit(true);
        for (RecyclerView.Adapter<RecyclerView.ViewHolder> adapter : Arrays.asList(messages, accounts)) {
            // One holder is rebound to different positions, as RecyclerView does when scrolling
            // reuses a row.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            bind(adapter, holder, 0).performClick();
            // After ticking row 0, binding the same holder to row 1 must show it unticked, and
            // binding back to row 0 must show it ticked. So the tick is kept per item, not per
            // view.
            assertFalse(bind(adapter, holder, 1).isChecked());
            assertTrue(bind(adapter, holder, 0).isChecked());
        }
    }

    @Test
    public void aLongerSliderListIsDrawnAndAListHandedBackIsKept() {
        // Built with two texts and two drawables, then given three texts.
        SlideAdapter prices = new SlideAdapter(Arrays.asList("100", "200"), context.getResources(),
                new int[]{R.mipmap.round, R.drawable.seekbar2});
        prices.setContent(Arrays.asList("100", "200", "300"));
        // The third text, beyond the two the adapter started with, must still yield a drawable.
        assertNotNull(prices.getItem(2));

        List<SumPayInfo> pays = two(SumPayInfo.class, "{id:0}", "{id:1}");
        PayAdapter pay = new PayAdapter(pays, icons, context);
        // Each adapter is handed the very list it was built with. That must not lose its contents.
        pay.setPay(pays);
        SumPayAdapter sum = new SumPayAdapter(pays, icons, context);
        sum.setPay(pays);
        List<CollectionList.CollectionInfo> list = two(CollectionList.CollectionInfo.class, "{type:'1'}", "{type:'2'}");
        CollectionAdapter accounts = new CollectionAdapter(list, icons, context);
        accounts.setPay(list);
        // All three adapters must still report both items.
        assertEquals(Arrays.asList(2, 2, 2), Arrays.asList(pay.getItemCount(), sum.getItemCount(), accounts.getItemCount()));
    }
}
