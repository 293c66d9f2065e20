package unnamed;

public final class ElementPair extends EncodableBase {
    public Element firstElement;
    public Element secondElement;
    public Element thirdElement;

    public ElementPair(Element first, Element second, Element third) {
        this.firstElement = first;
        this.secondElement = second;
        this.thirdElement = third;
    }

    public ElementPair(Element first, Element second) {
        this.firstElement = first;
        this.secondElement = second;
        this.thirdElement = null;
    }

    public static ElementPair getInstance(Object obj) {
        if(obj instanceof ElementPair) {
            return (ElementPair)obj;
        }

        if(obj != null) {
            ElementSequence payload = ElementSequence.getInstance(obj);
            ElementPair dataContainer = new ElementPair();
            dataContainer.firstElement = (Element)payload.getObjectAt(0);
            dataContainer.secondElement = (Element)payload.getObjectAt(1);
            if(payload.size() > 2) {
                dataContainer.thirdElement = (Element)payload.getObjectAt(2);
            }

            return dataContainer;
        }

        return null;
    }

    @Override
    public final PrimitiveElement toPrimitive() {
        ElementVector vector = new ElementVector(3);
        vector.add(this.firstElement);
        vector.add(this.secondElement);
        if(this.thirdElement != null) {
            vector.add(this.thirdElement);
        }

        DerElementSequence sequence = new DerElementSequence(vector);
        sequence.cachedLength = -1;
        return sequence;
    }

    public ElementPair() {
    }
}
