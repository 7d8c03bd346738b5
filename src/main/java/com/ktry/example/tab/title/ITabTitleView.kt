package com.ktry.example.tab.title

/**
 * The title view of one tab of a tab layout.
 */
interface ITabTitleView
