/*
 * Empty interface, so implementing it requires no methods at all.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.onClinkView

interface CommunityHotOnClick {
}
