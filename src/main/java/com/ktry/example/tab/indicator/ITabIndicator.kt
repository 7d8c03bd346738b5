package com.ktry.example.tab.indicator

/**
 * The view that marks the selected tab of a tab layout.
 */
interface ITabIndicator
