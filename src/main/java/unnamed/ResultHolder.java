/*
 * Holds two untyped fields, source and payload, that serve several roles. It can be a builder that
 * collects two lists into a bca, a holder for callback and continuation data, or a plain numbered
 * notice. Methods cast the fields to the types their role needs, so using a holder built with a
 * constructor for another role fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultHolder
    implements sm8, il8, ks0
{

    public Object source;
    public Object payload;

    public ResultHolder(Object obj, Object obj1)
    {
        source = obj;
        payload = obj1;
    }

    public ResultHolder(mo9 input, int ai[])
    {
        source = pn9.x(input);
        payload = ai;
    }

    public ResultHolder(int i, int j)
    {
        // A zero count stores the shared immutable empty list, so addFirst or addSecond on that
        // side then throws UnsupportedOperationException.
        if (i == 0)
        {
            source = Collections.EMPTY_LIST;
        } else
        {
            source = new ArrayList(i);
        }
        if (j == 0)
        {
            payload = Collections.EMPTY_LIST;
        } else
        {
            payload = new ArrayList(j);
        }
    }

    public void addFirst(aca item)
    {
        ((List)source).add(item);
    }

    public void addSecond(aca item)
    {
        ((List)payload).add(item);
    }

    public boolean getFlag(int i)
    {
        return ((fna)source).a.get(i);
    }

    public bca build()
    {
        return new bca((List)source, (List)payload);
    }

    @Override
    public void h(boolean flag, Context context, gj8 listener)
        throws rm8
    {
        try
        {
            e79 adapter = (e79)((hx8)source).b;
            adapter.b(flag);
            try
            {
                adapter.a.Y();
            }
            catch (Throwable throwable1)
            {
                // Failures from Y are wrapped in z69, logged, then rethrown as rm8 carrying the
                // original cause.
                throw new z69(throwable1);
            }
        }
        catch (z69 ex)
        {
            int i = wr8.b;
            wr8.j("Cannot show rewarded video.", ex);
            throw new rm8(ex.getCause());
        }
    }

    public Object then(Task task)
    {
        h65 client = (h65)source;
        Bundle bundle = (Bundle)payload;
        // Failed tasks, and results without the "google.messenger" key, pass through unchanged.
        // Otherwise the payload bundle goes to client.b, and a fresh ipa completed through cp9
        // from that request is returned.
        if (!task.isSuccessful())
        {
            return task;
        }
        Bundle bundle1 = (Bundle)task.getResult();
        if (bundle1 != null && bundle1.containsKey("google.messenger"))
        {
            ipa request = client.b(bundle);
            yb1 executor = yb1.h;
            ao1 continuation = ao1.g;
            request.getClass();
            ipa result = new ipa();
            cp9 listener = new cp9(executor, continuation, result);
            request.b.j(listener);
            request.r();
            return result;
        } else
        {
            return task;
        }
    }

    @Override
    public void zza(Object obj)
    {
        n89 callback = (n89)obj;
        i89 pending = (i89)source;
        // Passes pending.d, pending.e and the stored Throwable payload to the callback.
        callback.a((k89)pending.d, pending.e, (Throwable)payload);
    }

    @Override
    public h69 zzb()
    {
        return (h69)payload;
    }

    public ResultHolder()
    {
    }

    /**
     * A notice of the given kind (22: location availability changed) that carries no value.
     */
    public ResultHolder(int kind)
    {
        source = Integer.valueOf(kind);
    }
}
