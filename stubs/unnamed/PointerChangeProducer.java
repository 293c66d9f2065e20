package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Stand-in for Compose's PointerInputChangeEventProducer: turns one batch of raw pointer samples
 * into changes that carry each pointer's previous state.
 */
public interface PointerChangeProducer {
    PointerChangeSet diffPointers(PointerInputBatch batch, AndroidComposeView view);
}
