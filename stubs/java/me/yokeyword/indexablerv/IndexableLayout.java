/*
 * Stand-in for indexablerv's layout (not served): a RecyclerView that shows the adapter's items
 * under index letters, A to Z then "#", taken from the pinyin (pinyin4j) of each item's index
 * field, which is also given back to the item. Within a letter, compare mode 1 sorts by the full
 * pinyin; 0 and 2 keep the given order. The side letter bar and its overlay are left out.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class IndexableLayout extends FrameLayout {
    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;
    public static final int MODE_NONE = 2;

    private final RecyclerView recyclerView;
    private IndexableAdapter<?> adapter;
    private int compareMode = MODE_FAST;
    private boolean overlayCenter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public IndexableAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(IndexableAdapter<?> adapter) {
        this.adapter = adapter;
        attach(adapter);
    }

    private <T extends IndexableEntity> void attach(IndexableAdapter<T> adapter) {
        RealAdapter<T> real = new RealAdapter<>(adapter);
        adapter.setObserver(real::rebuild);
        recyclerView.setAdapter(real);
        real.rebuild();
    }

    public void setOverlayStyle_Center() {
        overlayCenter = true;
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static String pinyinOf(String text) {
        if (text == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
                // the format above is a valid one
            }
            out.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c).toLowerCase());
        }
        return out.toString();
    }

    private static final class Row<T> {
        final String title;
        final T entity;
        final int originalPosition;

        Row(String title, T entity, int originalPosition) {
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private final class RealAdapter<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_CONTENT = 1;
        private final IndexableAdapter<T> source;
        private final List<Row<T>> rows = new ArrayList<>();

        RealAdapter(IndexableAdapter<T> source) {
            this.source = source;
        }

        void rebuild() {
            TreeMap<String, List<Row<T>>> groups = new TreeMap<>((a, b) ->
                    a.equals(b) ? 0 : "#".equals(a) ? 1 : "#".equals(b) ? -1 : a.compareTo(b));
            List<T> items = source.getItems();
            List<String> pinyins = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                T entity = items.get(i);
                String pinyin = pinyinOf(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                pinyins.add(pinyin);
                char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
                String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
                groups.computeIfAbsent(letter, k -> new ArrayList<>()).add(new Row<>(letter, entity, i));
            }
            rows.clear();
            for (String letter : groups.keySet()) {
                List<Row<T>> group = groups.get(letter);
                if (compareMode == MODE_ALL_LETTERS) {
                    group.sort((a, b) -> pinyins.get(a.originalPosition).compareTo(pinyins.get(b.originalPosition)));
                }
                rows.add(new Row<>(letter, null, -1));
                rows.addAll(group);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? source.onCreateTitleViewHolder(parent)
                    : source.onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row<T> row = rows.get(position);
            if (row.entity == null) {
                source.onBindTitleViewHolder(holder, row.title);
                return;
            }
            source.onBindContentViewHolder(holder, row.entity);
            holder.itemView.setOnClickListener(v -> {
                IndexableAdapter.OnItemContentClickListener<T> l = source.getOnItemContentClickListener();
                int current = holder.getAdapterPosition();
                if (l != null && current != RecyclerView.NO_POSITION) {
                    Row<T> r = rows.get(current);
                    l.onItemClick(v, r.originalPosition, current, r.entity);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                IndexableAdapter.OnItemContentLongClickListener<T> l = source.getOnItemContentLongClickListener();
                int current = holder.getAdapterPosition();
                if (l == null || current == RecyclerView.NO_POSITION) {
                    return false;
                }
                Row<T> r = rows.get(current);
                return l.onItemLongClick(v, r.originalPosition, current, r.entity);
            });
        }
    }
}
