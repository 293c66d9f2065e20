/*
 * Kotlin function-reference object whose invoke picks a behaviour by caseId. Case 0 passes a
 * Throwable to an ErrorHandler. Case 1 finds the line around a text offset. Case 2 asks a
 * RangeFinder for a packed range. Every other caseId handles a key event for a text field held in
 * KeyInputState. That handler turns the event into typed text or into a numbered command, applies
 * it to the field's value and returns whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyInputAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        // The default branch is written first but Java matches by value, so caseId 0, 1 and 2
        // still reach their own cases and every other value falls to default.
        int caseId=this.caseId;
        boolean result=true;
        switch(caseId){
            default:{
                KeyEvent keyEvent = ((KeyEventWrapper) p1).event;
                KeyInputState textFieldKeyInput = (KeyInputState) this.receiver;
                SelectionCache textLayoutStateRef = textFieldKeyInput.selectionCache;
                boolean passwordKeyboardOptionsEnabled = textFieldKeyInput.editable;

                InsertTextEdit text;

                // Action 0 is KeyEvent.ACTION_DOWN; only a key press that produces a character
                // becomes an insert edit.
                if(keyEvent.getAction() == 0 && keyEvent.getUnicodeChar() != 0) {
                    String typed = new StringBuilder().appendCodePoint(keyEvent.getUnicodeChar()).toString();
                    text = new InsertTextEdit(typed, 1);
                } else {
                    text = null;
                }

                if(text !=null){
                    // The field's editable flag gates the insert. For a read-only field the event
                    // is reported as not handled, so it can pass on to other handlers.
                    if(passwordKeyboardOptionsEnabled) {
                        textFieldKeyInput.applyCommands(AbstractDataEncoder.singletonListOf(text));
                        // The selection cache is cleared after the text changes so that a stale
                        // layout position is not reused.
                        textLayoutStateRef.cached = null;
                    } else {
                        result=false;
                    }
                } else if(KeyEvents.typeOf(keyEvent)==2){
                    // A command of 0 means the key has no mapping and the event is not consumed.
                    final var c = textFieldKeyInput.keyMapping.commandFor(keyEvent);

                    if(c!=0) {
                        // 1: the command changes the text and needs an editable field
                        int editsText;
                        switch (c) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                editsText = 1;
                                break;
                            default:
                                // throw null raises a NullPointerException, so a command code
                                // outside 1–48 fails loudly instead of being ignored.
                                throw null;
                        }
                        // Commands that leave the text alone run even on a read-only field;
                        // commands marked 1 need the field to be editable.
                        if (editsText == 0 || passwordKeyboardOptionsEnabled) {
                            // A mutable flag the command can clear, which becomes the handled
                            // result.
                            final kotlin.jvm.internal.Ref.BooleanRef keyEventIsHandled = new kotlin.jvm.internal.Ref.BooleanRef();
                            keyEventIsHandled.element = true;

                            CommandAction command = new CommandAction(c, textFieldKeyInput, keyEventIsHandled);

                            FieldValue oldValue = textFieldKeyInput.value;
                            SelectionEditor oldState = new SelectionEditor(
                                    oldValue,
                                    textFieldKeyInput.mapping,
                                    textFieldKeyInput.fieldState.currentLayout(),
                                    textLayoutStateRef);

                            // The command changes oldState in place; oldValue keeps the earlier
                            // selection and text for the comparison that follows.
                            command.invoke(oldState);

                            boolean sameSelection = TextRangeValue.equalsPacked(oldState.selection, oldValue.selection);

                            StyledText newTextFieldValueState = oldState.text;

                            // onValueChange is called only if the selection or the text actually
                            // changed, so a command that does nothing fires no update.
                            if(!sameSelection
                                    || !Checks.areEqual(newTextFieldValueState, oldValue.text)) {
                                textFieldKeyInput.onValueChange.invoke(FieldValue.copyWith(
                                        oldValue,
                                        newTextFieldValueState,
                                        oldState.selection,
                                        4));
                            }

                            // Set for every command that runs, even when nothing changed.
                            textFieldKeyInput.undoState.forceNextSnapshot = true;
                            result = keyEventIsHandled.element;
                        } else {
                            result=false;
                        }
                    } else {
                        result=false;
                    }
                } else {
                    result=false;
                }

                break;
            }
            case 2:{
                final var index= (Number)p1;
                long range = ((RangeFinder)this.receiver).rangeAt(index.intValue());
                return new TextRangeValue(range);
            }
            case 0: {
                Throwable error = (Throwable) p1;
                ((ErrorHandler) this.receiver).onError(error);
                return UnitValue.INSTANCE;
            }
            case 1:
            {
                // Finds the line around offset. For "ab\ncd\nef" and offset 4, the backward scan
                // sees '\n' at index 2 and sets the start to 3, and the forward scan stops at the
                // '\n' at index 5. The packed range is 3 to 5, which covers "cd".
                int offset= ((Number)p1).intValue();

                CharSequence content= (CharSequence)this.receiver;
                // start of the line that contains the offset
                int selectionStart = 0;
                for (int i = offset - 1; i > 0; --i) {
                    if (content.charAt(i - 1) == '\n') {
                        selectionStart = i;
                        break;
                    }
                }

                // end of that line, or end of the text
                int selectionEnd;
                for (selectionEnd = offset + 1; selectionEnd < content.length(); ++selectionEnd) {
                    if (content.charAt(selectionEnd) == '\n') {
                        break;
                    }
                }
                // When no newline follows, or offset + 1 is already past the end, the end is
                // clamped to the text length.
                if (selectionEnd >= content.length()) {
                    selectionEnd = content.length();
                }

                return new TextRangeValue(ParcelUtils.packRange(selectionStart, selectionEnd));
            }
        }

        return result;

    }

    /**
     * Chooses the invoke branch; it is set once in the constructor.
     */
    public final int caseId;
    public KeyInputAdapter(int arity, Object receiver, Class ownerClass,
                           String name, String owner, int flags, int caseId) {
        // The first six arguments go unchanged to Kotlin's FunctionReferenceImpl.
        super(arity,receiver,ownerClass,name,owner,flags);
        this.caseId=caseId;
    }

}
