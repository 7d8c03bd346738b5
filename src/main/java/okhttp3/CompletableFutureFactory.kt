/*
 * Creates new, uncompleted CompletableFuture<Any> instances, callable from Java as a static
 * method.
 */
package okhttp3

import java.util.concurrent.CompletableFuture

object CompletableFutureFactory {
  @JvmStatic
  fun create(): CompletableFuture<Any> {
    return CompletableFuture()
  }
}
