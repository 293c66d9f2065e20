package unnamed;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public final class GeneralName extends z implements q {
    public r name;
    public int tagNo;

    public GeneralName() {
    }

    public GeneralName(int tagNo, z name) {
        this.name = name;
        this.tagNo = tagNo;
    }

    public GeneralName(qu6 name) {
        this.name = name;
        this.tagNo = 4;
    }

    public static GeneralName getInstance(Object obj) {
        if (obj != null && !(obj instanceof GeneralName)) {
            String message;
            if (obj instanceof k0) {
                k0 tagged = (k0) obj;
                r base = tagged.f;
                int tag = tagged.d;
                switch (tag) {
                    case 0:
                    case 3:
                    case 5:
                        return new GeneralName(tag, h0.B(tagged, false));
                    case 1:
                    case 2:
                    case 6: {
                        f0 primitive = base.e();
                        return new GeneralName(tag, primitive instanceof jx0 ? jx0.B(primitive) : new jx0(c0.C(primitive).d));
                    }
                    case 4: {
                        yu style = qu6.i;
                        return new GeneralName(tag, qu6.s(h0.B(tagged, true)));
                    }
                    case 7:
                        return new GeneralName(tag, c0.B(tagged, false));
                    case 8: {
                        ConcurrentHashMap cache = b0.f;
                        f0 primitive = base.e();
                        b0 identifier;
                        if (primitive instanceof b0) {
                            identifier = b0.D(primitive);
                        } else {
                            // reuse a cached identifier for the same encoding when one exists
                            byte[] contents = c0.C(primitive).d;
                            a0 handle = new a0(contents);
                            b0 cached = (b0) b0.f.get(handle);
                            identifier = cached == null ? new b0(contents) : cached;
                        }
                        return new GeneralName(tag, identifier);
                    }
                    default:
                        message = IntStrings.prefixed(tag, "unknown tag: ");
                        break;
                }
            } else if (obj instanceof byte[]) {
                message = "unable to parse encoded general name";
                try {
                    return getInstance(f0.x((byte[]) obj));
                } catch (IOException e) {
                }
            } else {
                message = "unknown object in getInstance: ".concat(obj.getClass().getName());
            }
            Preconditions.fail(message);
            return null;
        }
        return (GeneralName) obj;
    }

    @Override
    public final f0 e() {
        int tagNo = this.tagNo;
        return new sx0(tagNo == 4, tagNo, name, 0);
    }

    @Override
    public final String toString() {
        r name = this.name;
        StringBuffer buffer = new StringBuffer();
        int tagNo = this.tagNo;
        buffer.append(tagNo);
        buffer.append(": ");
        switch (tagNo) {
            case 1:
            case 2:
            case 6:
                buffer.append(qu5.a(jx0.B(name).d));
                break;
            case 4:
                qu6 x500Name = qu6.s(name);
                buffer.append(x500Name.f.a(x500Name));
                break;
            default:
                buffer.append(name.toString());
        }
        return buffer.toString();
    }
}
