// Stands in for CharacterPickerView (cn.jeesoft.widget.pickerview.CharacterPickerView), with only what
// this app uses: the constructors, setPicker(List<String>, List<List<String>>), getCurrentItems(),
// setOnOptionChangedListener and its OnOptionChangedListener.
package cn.jeesoft.widget.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A two-level picker: two side-by-side single-choice lists. Child 0 lists the first-level options,
 * child 1 the second-level options of the chosen first-level one. Choosing a first-level option
 * resets the second level to its first entry. Each change of choice is reported to the listener as
 * (option1, option2, 0); a third level is never used.
 */
public class CharacterPickerView extends LinearLayout {

    public interface OnOptionChangedListener {
        void onOptionChanged(CharacterPickerView view, int option1, int option2, int option3);
    }

    private final ListView column1;
    private final ListView column2;
    private List<String> options1 = Collections.emptyList();
    private List<List<String>> options2 = Collections.emptyList();
    private int selected1;
    private int selected2;
    private OnOptionChangedListener listener;

    public CharacterPickerView(Context context) {
        this(context, null);
    }

    public CharacterPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        column1 = addColumn();
        column2 = addColumn();
        column1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != selected1) {
                    selected1 = position;
                    selected2 = 0;
                    showSecondLevel();
                    changed();
                }
            }
        });
        column2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != selected2) {
                    selected2 = position;
                    changed();
                }
            }
        });
    }

    private ListView addColumn() {
        ListView column = new ListView(getContext());
        column.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Lets the column scroll inside a scrolling parent.
        column.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        int height = Math.round(160 * getResources().getDisplayMetrics().density);
        addView(column, new LayoutParams(0, height, 1f));
        return column;
    }

    /** Fills the picker: first-level options, and for each of them its list of second-level options. */
    public void setPicker(List<String> options1, List<List<String>> options2) {
        this.options1 = options1 != null ? options1 : Collections.<String>emptyList();
        this.options2 = options2 != null ? options2 : Collections.<List<String>>emptyList();
        selected1 = 0;
        selected2 = 0;
        column1.setAdapter(adapter(this.options1));
        check(column1, 0, this.options1.size());
        showSecondLevel();
    }

    /** The chosen indexes: {first level, second level, 0}. */
    public int[] getCurrentItems() {
        return new int[]{selected1, selected2, 0};
    }

    public void setOnOptionChangedListener(OnOptionChangedListener listener) {
        this.listener = listener;
    }

    private void showSecondLevel() {
        List<String> second = selected1 < options2.size() && options2.get(selected1) != null
                ? options2.get(selected1) : Collections.<String>emptyList();
        column2.setAdapter(adapter(second));
        check(column2, 0, second.size());
    }

    private static void check(ListView column, int position, int count) {
        column.clearChoices();
        if (position < count) {
            column.setItemChecked(position, true);
            column.setSelection(position);
        }
    }

    private ArrayAdapter<String> adapter(List<String> items) {
        return new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice,
                new ArrayList<>(items));
    }

    private void changed() {
        if (listener != null) {
            listener.onOptionChanged(this, selected1, selected2, 0);
        }
    }
}
