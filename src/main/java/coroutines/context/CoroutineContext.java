/*
 * Context model in which a context can be folded over its elements, queried or reduced by key, and
 * joined with another context. A single element acts as a one-element context through ElementOps.
 * Joining folds each element of the right-hand context into the left one through
 * AccumulateContexts. That step replaces any element with the same key and keeps a
 * ContinuationInterceptor as the first part of the combined result.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("ALL")
public interface CoroutineContext {

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(CoroutineKey<E> key);

    CoroutineContext minusKey(CoroutineKey<?> key);
    CoroutineContext plus(CoroutineContext context);

    interface Element extends CoroutineContext {

        CoroutineKey<?> getKey();

        final class ElementOps {

            public static <R> R foldElement(Element elem, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                Intrinsics.checkNotNullParameter(operation, "operation");
                return operation.invoke(initial, elem);
            }

            public static <E extends Element> E getElement(Element elem, CoroutineKey<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are compared with Intrinsics.areEqual, an equals check that tolerates null.
                // On a match the element itself is returned under the caller's type; otherwise the
                // result is null.
                return !Intrinsics.areEqual(elem.getKey(), key) ? null : (E) elem;
            }

            public static CoroutineContext minusElementKey(Element elem, CoroutineKey<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(elem.getKey(), key) ? EmptyCoroutineContext.instance : elem;
            }
        }

        @Override
        <E extends Element> E get(CoroutineKey<E> key);
    }

    interface CoroutineKey<E extends Element> {}

    final class CoroutineContexts {

        public static CoroutineContext plus(CoroutineContext self, CoroutineContext other) {
            Intrinsics.checkNotNullParameter(other, "context");
            // This is an identity check against the singleton, so adding the empty context returns
            // self unchanged. Otherwise each element of other is folded in, with self as the
            // starting accumulator.
            return other != EmptyCoroutineContext.instance ? other.fold(self, AccumulateContexts.instance) : self;
        }

        public static final class AccumulateContexts extends Lambda implements Function2 {

            public static final AccumulateContexts instance = new AccumulateContexts();

            @Override
            public final Object invoke(Object acc, Object elem) {
                CoroutineContext accu = (CoroutineContext)acc;
                Element element = (Element)elem;
                CoroutineContext result = element;
                Intrinsics.checkNotNullParameter(accu, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // Removing the incoming element's key first means a later element replaces an
                // earlier one with the same key. When nothing remains, result stays the bare
                // element.
                CoroutineContext remaining = accu.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.instance;
                if (remaining != empty) {
                    // reading the constant initializes ContinuationInterceptor
                    int key = ContinuationInterceptor.key;

                    ContinuationInterceptor.ContinuationInterceptorKey interceptorKey = ContinuationInterceptor.ContinuationInterceptorKey.instance;

                    // An interceptor already in the accumulator is pulled out and re-attached as
                    // the first argument, so it stays in front however many elements are added.
                    // For example, an accumulator holding A and interceptor I, plus B, gives
                    // remaining equal to both, newContext equal to A, and the result Combined(I,
                    // Combined(B, A)).
                    ContinuationInterceptor cachedInterceptor = remaining.get(interceptorKey);

                    if (cachedInterceptor == null) {
                        result = new CombinedContext(element, remaining);
                    } else {
                        // When the interceptor was the only thing left, result becomes
                        // Combined(interceptor, element).
                        CoroutineContext newContext = remaining.minusKey(interceptorKey);
                        if (newContext == empty) {
                            result = new CombinedContext(cachedInterceptor, result);
                        } else {
                            result = new CombinedContext(cachedInterceptor, new CombinedContext(element, newContext));
                        }
                    }
                }

                return result;
            }

            public AccumulateContexts() {
                super(2);
            }
        }
    }
}
