/*
 * Answers, for an item position, whether the item ends its row, lies in the last row, or ends its
 * page.
 */
package com.example.admin.kotlindatabinding.common.utils;

public interface PageDecorationLastJudge {
    /**
     * 是否是行最后一个item
     */
    boolean isLastColumn( int pos);

    /**
     * 是否是末尾一行
     */
    boolean isLastRow( int pos);

    /**
     * 是否是页面最后一个item
     */
    boolean isPageLast(int pos);
}
