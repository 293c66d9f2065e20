/*
 * Converts a source message into a SummaryMessage. It copies the main id and, for each source
 * entry in iteration order, the entry's data name, state, format and id into a newly built
 * SummaryEntry.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ProtoConverter {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Charset.forName("UTF-8");
    }

    public static SummaryMessage toProto(SourceMessage instance) {
        MessageBuilder sinkBuilder = SummaryMessage.newBuilder();
        int outputEnd = instance.getMainId();
        // Each setter call is preceded by ensureMutable on the same builder; keep that pairing
        // when adding fields.
        sinkBuilder.ensureMutable();
        ((SummaryMessage) sinkBuilder.instance).setMainId(outputEnd);
        for (SourceEntry namedDirective : (List<SourceEntry>) instance.getEntries()) {
            MessageBuilder directiveBuilder = SummaryEntry.newBuilder();
            String name = namedDirective.getData().getName();
            directiveBuilder.ensureMutable();
            ((SummaryEntry) directiveBuilder.instance).setName(name);
            EntryState actualValue = namedDirective.getState();
            directiveBuilder.ensureMutable();
            ((SummaryEntry) directiveBuilder.instance).setState(actualValue);
            EntryFormat expectedValue = namedDirective.getFormat();
            directiveBuilder.ensureMutable();
            ((SummaryEntry) directiveBuilder.instance).setFormat(expectedValue);
            int index = namedDirective.getId();
            directiveBuilder.ensureMutable();
            ((SummaryEntry) directiveBuilder.instance).setId(index);
            // Each entry is fully built before it is added, so the summary holds finished entries
            // in source order.
            SummaryEntry built = (SummaryEntry) directiveBuilder.build();
            sinkBuilder.ensureMutable();
            ((SummaryMessage) sinkBuilder.instance).addEntry(built);
        }
        return (SummaryMessage) sinkBuilder.build();
    }
}
