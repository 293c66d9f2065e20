package unnamed;

public final class DistributionPointName extends EncodableObject implements ChoiceMarker {
    public int type;
    public EncodableObject name;

    public DistributionPointName(GeneralNameList generalNames) {
        this.type = 0;
        this.name = generalNames;
    }

    /**
     * Appends an indented "label:" line, then the value on its own line with deeper indent; str is
     * the line separator.
     */
    public static void appendField(StringBuffer stringBuffer, String str, String str2, String str3) {
        stringBuffer.append("    ");
        stringBuffer.append(str2);
        stringBuffer.append(":");
        stringBuffer.append(str);
        stringBuffer.append("    ");
        stringBuffer.append("    ");
        stringBuffer.append(str3);
        stringBuffer.append(str);
    }

    /**
     * Tag 0 yields a GeneralNameList read from a non-explicit sequence, and any other tag yields a
     * set. Returns null when there is no inner tagged value.
     */
    public static DistributionPointName parseDistributionPointName(TaggedValue taggedValue) {
        TaggedValue tagged = TaggedValue.getInstance(taggedValue.content.toPrimitive());
        if (tagged != null) {
            DistributionPointName distributionPointName = new DistributionPointName();
            distributionPointName.type = tagged.tagNo;
            if (distributionPointName.type == 0) {
                distributionPointName.name = new GeneralNameList(SequenceValue.getInstance(tagged, false));
                return distributionPointName;
            }
            distributionPointName.name = SetValue.getInstance(tagged);
            return distributionPointName;
        }
        return null;
    }

    @Override
    public final PrimitiveValue toPrimitive() {
        // The tag number is type, so parseDistributionPointName restores the same choice.
        return new TaggedPrimitive(false, this.type, this.name, 0);
    }

    @Override
    public final String toString() {
        String str = SystemText.LINE_SEPARATOR;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("DistributionPointName: [");
        stringBuffer.append(str);
        // Type 0 is labelled fullName and every other type nameRelativeToCRLIssuer.
        appendField(stringBuffer, str, this.type == 0 ? "fullName" : "nameRelativeToCRLIssuer", this.name.toString());
        stringBuffer.append("]");
        stringBuffer.append(str);
        return stringBuffer.toString();
    }

    public DistributionPointName() {}
}
