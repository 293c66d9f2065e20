/*
 * Implements one flow collector whose emit behaviour is picked by the kind code given to the
 * constructor, with target holding the object that kind acts on. Kind 0 refreshes a store
 * coordinator unless it has reached its final state. Kind 1 keeps an interaction list in step with
 * start and end events. Kind 2 forwards each value into a channel. Kind 3 maps keys to WebView
 * navigation, and any other kind writes a float into an animated holder. Only kinds 0 and 2 can
 * return the coroutine-suspended marker; the others finish at once with Unit.
 */
package unnamed;

import android.webkit.WebView;

public final class FlowDispatcher implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Selects the branch in emit; each branch casts target to a different type, so kind and target
     * must be set as a matching pair.
     */
    public final int kind;
    public final Object target;

	 public FlowDispatcher(int kind, Object target){
		 this.kind = kind;
		 this.target = target;
	 }

	@Override
	public final Object emit(final Object x, final kotlin.coroutines.Continuation continuation) {
		final Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
		final Object unit = kotlin.Unit.INSTANCE;

		Object result;
		// Each branch sets result either to Unit or to COROUTINE_SUSPENDED; the suspended marker
		// tells the caller that the continuation resumes later.
		switch(kind){
			case 0 : {
					final kotlin.Unit unitResult = (kotlin.Unit)x;

					// A FinalState is what SwitchFunction kind 11 stores after a failure, so once
					// a coordinator has failed, further emissions stop triggering refreshes.
					final Object state = ((StoreCoordinator) target).stateHolder.current();
					if(state instanceof FinalState){
						result = unit;
						}
					else{
					result = ((StoreCoordinator) target).refresh(true, continuation);
					// Any finished result from refresh is turned into Unit; only the suspended
					// marker is passed through.
					if (result != suspended) result = unit;
					}

				break;
				}

			case 1: {
					// Start events (hover enter, focus gain, press start) add the event itself,
					// while end events remove the start event held in their origin field; events
					// of other types are ignored.
					final InteractionEvent event = (InteractionEvent)x;

					final InteractionList interactions = (InteractionList)target;

					if(event instanceof HoverEnter)
						interactions.add((HoverEnter)event);
					else if(event instanceof HoverExit)
						interactions.remove(((HoverExit)event).origin);
					else if(event instanceof FocusGain)
						interactions.add((FocusGain)event);
					else if(event instanceof FocusLoss)
						interactions.remove(((FocusLoss)event).origin);
					else if(event instanceof PressStart)
						interactions.add((PressStart)event);
					else if(event instanceof PressRelease)
						interactions.remove(((PressRelease)event).origin);
					else if(event instanceof PressCancel)
						interactions.remove(((PressCancel)event).origin);

					result = unit;

				break;
				}

			case 2: {
				// The value and the continuation travel together in an AsyncFrame, so the receiver
				// can resume this collector once it has handled the value.
				final Object sent = ((ChannelJob)(ProducerScopeRef)target).send(new AsyncFrame(x, continuation));
				if (sent == suspended) {
					result = sent;
				}
				else {
					result = unit;
				}
				break;
			}

			case 3 : {
				final PedKey pedKey = (PedKey)x;

				final WebView webView = (WebView)target;

				// Ordinals 0 to 3 map to back, forward, reload and stop; any other ordinal does
				// nothing and still returns Unit.
				switch(pedKey.ordinal()){
					case 0:
						webView.goBack();
						break;

					case 1 :
						webView.goForward();
						break;

					case 2:
						webView.reload();
						break;

					case 3:
						webView.stopLoading();
						break;
					}
				result = unit;

			break;
			}

			default : {
				// Any Number is accepted; for example, an Integer 1 becomes the progress value
				// 1.0f.
				final float value = ((Number)x).floatValue();

				((AnimatedFloatHolder)this.target).progress.setValue(value);

				result = unit;

		}

		}

		return result;
	}
}
