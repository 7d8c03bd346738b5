/* Stand-in for indexablerv (me.yokeyword:indexablerecyclerview, not served): an item indexed by a text field. */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
