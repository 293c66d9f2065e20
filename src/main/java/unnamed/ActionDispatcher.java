/*
 * Adapts many unrelated callback interfaces onto one class: each instance holds an integer kind
 * and a target object fixed at construction, and every callback casts target to the type it needs
 * before acting on it. onCancel, onConfirm, onScrollChanged and handle switch on kind to pick both
 * the target type and the behavior. Most other callbacks assume a single target type whatever the
 * kind. The constructors either take the target from the caller or build it (a fresh map, a cached
 * thread pool). The caller must pair each kind with a matching target, or the cast fails with a
 * ClassCastException when the callback fires.
 */
package unnamed;

import io.reactivex.Observable;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidComposeView;

import com.baidu.mapapi.model.LatLng;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import vip.invit.anna.mvp.ui.PayActivity;
import vip.invit.anna.mvp.ui.PurchasedActivity;
import vip.invit.anna.mvp.ui.RecycleBinActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.ShareLastActivity;
import vip.invit.anna.mvp.ui.TencentMapSearchResultActivity;
import vip.invit.anna.mvp.ui.TransitionActivity;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;
import vip.invit.anna.mvp.ui.VideoRecordActivity;
import vip.invit.anna.mvp.ui.VipActivity;
import vip.invit.anna.video2.VideoEditActivity;

public final class ActionDispatcher implements TipDialogListener, com.google.android.gms.tasks.Continuation, ArgumentFunction, Releasable, ItemClickListener, DelegateCreatedListener, ReadyListener, io.reactivex.functions.Consumer, ScrollChangeListener, PointerChangeProducer, RangeChangeListener, ReferenceRegistry, TimedEventListener, com.android.billingclient.api.PurchasesUpdatedListener, StateTransform, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in the switching callbacks; the values read or set here are 2, 6, 7, 10,
     * 12, 24, 25 and 26, and any other value falls into each switch's default branch.
     */
    public final int kind;
    /**
     * The object each callback casts and acts on; its runtime type must match what the callback
     * invoked for this kind expects.
     */
    public final Object target;

    /**
     * Only the kind and the interface are stored; the client argument is not kept.
     */
    public ActionDispatcher(RemoteServiceClient remoteServiceClient, IInterface iInterface, int i) {
        this.kind = i;
        this.target = iInterface;
    }

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 26 is the value handle() checks to treat its argument as an engine handle; the engine
     * is only null-checked here, and a null engine throws NullPointerException before the
     * constructor returns.
     */
    public ActionDispatcher(JsEngine jsEngine, JsSessionRequest jsSessionRequest) {
        this.kind = 26;
        this.target = jsSessionRequest;
        Objects.requireNonNull(jsEngine);
    }

    /**
     * Kind 24 gets a HashMap, which getReference() uses; any other kind gets a LinkedHashMap,
     * which diffPointers() uses.
     */
    public ActionDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 24:
                this.target = new HashMap();
                return;
            default:
                this.target = new LinkedHashMap();
                return;
        }
    }

    /**
     * A cached pool: zero core threads, no practical maximum, and a SynchronousQueue with no
     * capacity, so each submitted task goes to an idle thread or starts a new one, and threads
     * idle for 60 seconds are ended.
     */
    public ActionDispatcher(NamedThreadFactory namedThreadFactory) {
        this.kind = 10;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), namedThreadFactory);
    }

    /**
     * Kind 25 with the host as target; the constructor also tries to give the host a helper built
     * around its own context.
     */
    public ActionDispatcher(RemoteViewHost remoteViewHost) {
        this.kind = 25;
        this.target = remoteViewHost;
        Context context;
        try {
            // Both a RemoteException from the host and a NullPointerException (for example, no
            // wrapper) are logged and leave context null, so construction never fails at this
            // step.
            context = (Context) BinderObjectWrapper.unwrap(remoteViewHost.getContextWrapper());
        } catch (NullPointerException | RemoteException e) {
            ErrorLogger.error("", e);
            context = null;
        }
        // The helper is installed only when a context was obtained; a RemoteException while
        // installing it is logged and not rethrown.
        if (context != null) {
            ContextHelper contextHelper = new ContextHelper(context);
            try {
                ((RemoteViewHost) this.target).setHelperWrapper(new BinderObjectWrapper(contextHelper));
            } catch (RemoteException e) {
                ErrorLogger.error("", e);
            }
        }
    }

    // Advances the bit-mixing state held by the target in place; the buffers are not touched.
    @Override
    public void transformState(byte[] input, byte[] output) {
        // Every word is an int field of the target; the method is a fixed sequence of AND, OR, XOR
        // and NOT steps that reads fields into locals and writes new values back into the same
        // fields.
        CipherState state = (CipherState) this.target;
        // Order matters throughout: many fields are read into locals near the top and overwritten
        // further down, so the later formulas see the old values through those locals and not the
        // new field values.
        int v0 = state.v0;
        int i = state.M0;
        int i1 = v0 & i ^ state.e1;
        int i2 = state.Q0;
        int k = state.k;
        int i3 = (i1 & i2 | k) ^ state.l2;
        int i4 = state.R0;
        int i5 = state.Y1 ^ i4 | i2;
        int i6 = state.h2 ^ i4;
        int i7 = state.S1 ^ i6;
        int i8 = ~k;
        int i9 = ~i2 & i4;
        int i10 = state.O0;
        int e0 = state.e0;
        int i11 = i10 | e0;
        int i12 = state.N1 ^ i11;
        int i13 = v0 & ~i11;
        int i14 = ~i10 & e0;
        int i15 = ~i14;
        int i16 = v0 & i15;
        int i17 = i16 ^ state.B1;
        int i18 = state.D;
        int i19 = v0 & i14;
        int i20 = i19 ^ state.L0;
        int i21 = state.R;
        // The new S1 folds in the old S1 through i7, and R through i21; the result is written back
        // at once but read afterwards only via the local i22.
        int i22 = i11 ^ i19 ^ i2 ^ (i5 ^ i6) & i8 ^ ~(i17 ^ i7 & i8) & i18 ^ i21;
        state.S1 = i22;
        int r2 = state.r2;
        int i23 = i22 | r2;
        // T is read inside this expression and replaced by its result on the next line, so each
        // call XORs fresh terms into the previous T.
        int i24 = i3 ^ i18 & ~(i12 ^ i2 & (i ^ i16)) ^ state.T;
        state.T = i24;
        int i25 = state.H1;
        int i26 = i25 & i24;
        int i27 = i25 | i24;
        int i28 = ~i25;
        int i29 = ~i24;
        int i30 = i25 & i29;
        int i31 = i25 ^ i24;
        int i32 = i18 & (i10 ^ (i2 | i14 ^ i13) ^ i20 & i8);
        int i33 = i18 & (state.x0 ^ (v0 ^ (i4 ^ i19 | i2)));
        int i34 = i10 ^ e0;
        int i35 = i34 ^ v0;
        int i36 = i33 ^ ((i2 | e0 & i15 ^ i19) & i8 ^ (i35 ^ i9)) ^ state.N;
        state.N = i36;
        int i37 = i36 & i25;
        int i38 = ~i37;
        int i39 = i25 & i38;
        int i40 = i36 ^ i25;
        int i41 = i25 | i36;
        int i42 = ~i36;
        int i43 = i25 & i42;
        int z = state.z;
        int i44 = i41 & i28;
        int i45 = i36 & i28;
        int i46 = i35 ^ i2 ^ (k | v0 ^ i2 & ~(v0 & ~i34 ^ i11)) ^ i32 ^ z;
        state.z = i46;
        int j = state.j;
        int i47 = ~i46;
        int i48 = j & i47;
        int b = state.b;
        int i49 = i46 | i48;
        int i50 = b & i49;
        int i51 = i46 | j;
        int i52 = j & i46;
        int i53 = ~b;
        int i54 = j ^ i46;
        int i55 = ~j;
        int i56 = e0 & state.g0;
        int i57 = state.O | i56;
        int i58 = state.f1 ^ i57;
        int i59 = i56 ^ state.a1;
        int i60 = state.G;
        int i61 = b & ~i54;
        int i62 = state.p ^ (i58 ^ i59 & ~i60);
        state.p = i62;
        int i63 = ~i39 & i62;
        int i64 = i39 ^ i63;
        int i65 = i62 & i38;
        int i66 = i62 & i37;
        int i67 = i40 ^ i66;
        int i68 = i62 & i42;
        int i69 = i62 & i28;
        int i70 = i36 ^ i69;
        int i71 = state.F;
        int i72 = i71 | i44 ^ i69;
        int i73 = i62 & i25;
        int i74 = i63 ^ i40;
        int i75 = i25 ^ i73;
        int i76 = i41 ^ i73;
        int i77 = i39 ^ i62 & i45;
        int i78 = i36 ^ i66;
        int i79 = i36 ^ i62 & i36;
        int i80 = i62 & i43;
        int i81 = i36 ^ i80;
        int i82 = ~i40;
        int i83 = state.d1 | i21;
        // This int local is named Observable, so inside this method the name refers to the
        // variable and hides the imported reactive type.
        int Observable = ~(state.o2 ^ i83) & state.j1;
        int i85 = state.F1 | i21;
        int i86 = state.o1 ^ i85 ^ Observable ^ state.g;
        int i87 = state.B0;
        int c1 = state.c1;
        int i88 = c1 ^ (i86 | i87);
        int i89 = state.T1;
        int i90 = state.M;
        int i91 = i90 & (i89 ^ i86 & i89);
        int i92 = state.e2 ^ i86;
        int v1 = state.v1;
        int i93 = ~i86;
        int i94 = i90 & ~(state.h0 ^ v1 & i93);
        int i95 = i86 | i89;
        int i96 = state.n1 & i93;
        int i97 = state.U0;
        int i98 = c1 ^ (state.J0 | i86);
        int i99 = state.Z1 & i93;
        int i100 = i90 & (state.k1 ^ i99);
        int o = state.o;
        int i101 = i46 & i55;
        int i102 = state.d2 ^ i86;
        int i103 = i86 & ~state.C1;
        int i104 = state.Q ^ i103 ^ state.d;
        // T0, U0 and H are read here before later lines replace them (T0 and U0 near the end, H on
        // the next line), so these terms use last call's values.
        int i105 = i102 ^ i90 & ~(state.T0 & i93) ^ (o | i97 ^ i96 ^ i90 & (i97 & i93)) ^ state.H;
        state.H = i105;
        int u0 = state.u0;
        int i106 = u0 & i105;
        int f0 = state.f0;
        int i107 = ~f0;
        int i108 = state.u2 ^ i105;
        int i109 = ~i105;
        int i110 = u0 & i109;
        int i111 = i110 ^ state.V1;
        int i112 = f0 | i110;
        int i113 = u0 ^ i112;
        int i114 = i110 ^ f0;
        int i115 = i106 ^ f0;
        int i116 = i105 & ~u0;
        int i117 = i105 & ~i116;
        int i118 = f0 | i117;
        int i119 = i117 ^ state.A;
        int i120 = u0 ^ i105;
        int i121 = f0 | i120;
        int i122 = i86 & state.h;
        int i123 = state.y2 ^ i122 ^ state.r;
        int i124 = i52 ^ i123;
        int i125 = i123 & i48;
        int i126 = i123 & i47;
        int i127 = i54 ^ i126;
        int i128 = i123 & ~i51;
        int i129 = i101 ^ i128;
        // a2, h, y2, R0, Y0, s2 and z0 are output-only in this method: they are assigned from
        // locals and never read back here.
        state.a2 = i127 ^ b & ~(i46 ^ i123 & j) ^ (i129 ^ (i127 | b)) & i109;
        int i130 = i123 & i46;
        state.h = i48 ^ i130 ^ (b | i124) ^ (i105 | i51 ^ i125 ^ i124 & i53);
        state.y2 = i124 ^ i50 ^ (i105 | b & ~(i101 ^ i126));
        int i131 = i27 & i29;
        int i132 = i24 & i28;
        int i133 = i24 & ~i26;
        // R0 was read at the top as i4; this new value is what the next call will see there.
        state.R0 = (j ^ i128 ^ (b | i123)) & i109;
        state.Y0 = i46 ^ i123 ^ (j ^ i123) & i53 ^ (j ^ i127 & i53) & i109;
        int i134 = (i49 ^ i130) & i53;
        state.s2 = i129 ^ i61 ^ (i105 | i101 ^ i125 ^ i134);
        state.z0 = i52 ^ i123 & i52 ^ i52 & i53 ^ (i105 | j ^ i134);
        int i135 = i87 & i93;
        int i136 = i88 ^ i90 & (state.Q1 ^ i135);
        int i137 = ~o;
        int i138 = i92 ^ i94 ^ (i86 & ~state.E ^ i91 | o) ^ state.g2;
        state.g2 = i138;
        int i139 = ~i138;
        int i140 = i132 & i139;
        int i141 = i31 ^ i140;
        int i142 = state.I1;
        int i143 = i142 | i138;
        int i144 = i26 & i139;
        int i145 = state.L;
        int i146 = ~(i27 ^ i144) & i145;
        state.A2 = i27 ^ i146;
        int v = state.v;
        int i147 = ~v;
        state.L0 = i26 ^ i145 & i139;
        int i148 = i27 ^ (i138 | i31);
        state.l2 = i27 ^ (i138 | i26) ^ i145;
        int i149 = i138 | i25;
        int i150 = i26 ^ i149;
        state.C1 = i150 ^ (i145 | i148);
        state.Q1 = i150 ^ i146;
        int i151 = i138 | i133;
        int i152 = ~(i27 ^ i151) & i145;
        state.c = i145 | i149;
        int i153 = i25 & i139;
        int i154 = i153 & i145;
        state.B2 = i148 ^ i154;
        state.I0 = i30 ^ i27 & i139 ^ i150 & i145;
        state.X0 = i141 ^ ~(i30 ^ i151) & i145;
        state.n2 = i138 | i131;
        state.F1 = (i26 ^ i144) & i145;
        state.r1 = i132 ^ i140 ^ i145;
        state.s0 = i27 ^ i140 ^ state.s0;
        int i155 = i30 ^ i153;
        state.F0 = i155 ^ i154;
        state.e2 = i155 ^ i152;
        state.S0 = i26 ^ i30 & i139 & i145;
        int i0 = state.i0;
        int q0 = state.q0;
        int i156 = i138 & i147;
        int i157 = (i95 ^ i90 & ~(q0 ^ (i86 | i0))) & i137;
        int i158 = i86 & ~state.t2;
        int i159 = state.K0 ^ i158 ^ state.f;
        int i160 = i159 ^ i138;
        int i161 = v | i159 ^ (i142 | i160);
        int i162 = ~i142;
        int i163 = i159 & i139;
        int i164 = i142 | i163;
        int i165 = i138 | i163;
        int i166 = (i159 ^ i143) & i147;
        int i167 = i142 | i159;
        int i168 = ~i159;
        int i169 = i138 & i168;
        // Chained assignments both store a field and keep the value in a local, so T1 gets its new
        // value here while i89 above still holds the old one.
        int i170 = state.T1 = i159 ^ i164 ^ (v | i169) ^ (i145 | i138 ^ i165 & i162 ^ (i169 ^ i160 & i162) & i147);
        int i171 = i138 & ~i169;
        int i172 = i142 | i171;
        int i173 = ~i145;
        // M0 was read at the top as i; it is replaced here by i159 ^ i172, and i1 is that value
        // XORed with i156.
        int i174 = state.i1 = (state.M0 = i159 ^ i172) ^ i156;
        int i175 = (state.t2 = i138 ^ i172) ^ (v | i165 ^ i143) ^ (i171 ^ i142 ^ (i163 ^ i167) & i147) & i173;
        int i176 = (state.v1 = i170 ^ r2 & i175) ^ state.a0;
        state.a0 = i176;
        // k0 accumulates: the new x2 is XORed into the previous k0, so it depends on every earlier
        // call, not only this one.
        int i177 = state.k0 = (state.x2 = i170 ^ (i175 | r2)) ^ state.k0;
        int i178 = (i145 | i167 ^ (i169 ^ i159 & i162) & i147) ^ (i160 ^ i164 ^ i161);
        int i179 = state.m1 = i142 | (i159 | i138);
        int i180 = state.W;
        int i181 = i174 ^ (i179 ^ i166) & i173;
        state.W = i181 ^ (i178 | r2) ^ i180;
        int i182 = i181 ^ r2 & i178 ^ i10;
        state.O0 = i182;
        int i183 = i98 ^ i90 & ~(q0 ^ i86 & ~state.P);
        int i184 = state.Z;
        int i185 = i136 & i137;
        int i186 = i45 ^ i62 & i82;
        int i187 = state.Z = i183 ^ i157 ^ i184;
        int i188 = i86 & state.b2;
        int i189 = state.F2 ^ i188 ^ state.x;
        int i190 = ~i43 & i189;
        int i191 = i189 & i43;
        int i192 = ~i71;
        int j0 = state.j0;
        int i193 = state.C;
        int i194 = i76 ^ i190 ^ i72 ^ j0 & ~(i80 ^ i191 ^ (i81 ^ i189 & i36) & i192) ^ i193;
        state.s = i194;
        int i195 = ~i176;
        // c0 is updated with XOR-assignment, so it accumulates across calls like k0.
        state.c0 ^= (i65 ^ i189 & ~i68) & i192 ^ (i74 ^ i189 & ~i78) ^ j0 & ~(i43 ^ i189 & i79 ^ (i77 ^ i190 | i71));
        state.P1 = (state.Y = j0 & ~((i186 ^ i189 & ~i44) & i192 ^ (i67 ^ i189 & i41))
                ^ (i65 ^ i25 & ~i189 ^ (~i41 & i189 ^ i68 | i71)) ^ state.Y) & i182;
        int i196 = state.G = ((i75 | i189) ^ (i64 ^ i191 | i71)) & j0 ^ (i70 ^ i189 & ~i75 ^ (i71 | i189)) ^ i60;
        int i197 = state.D0 ^ i135 ^ i100 ^ i185 ^ state.d0;
        state.d0 = i197;
        int i198 = i197 | b;
        int c2 = state.c2;
        int i199 = ~i198 & c2;
        int i200 = c2 & i197;
        // i197 ^ (c2 & i197) keeps the bits of i197 that are clear in c2; for example i197 =
        // 0b1100 and c2 = 0b1010 give c2 & i197 = 0b1000 and D0 = 0b0100.
        int i201 = state.D0 = i197 ^ i200;
        int i202 = i197 & i53;
        int i203 = (state.M1 = i202 | b) & c2;
        int i204 = i202 ^ state.o0;
        int i205 = i202 ^ c2;
        // The same pattern as D0: i202 ^ (c2 & i202) equals i202 with the bits of c2 cleared.
        int i206 = state.k2 = i202 ^ c2 & i202;
        int i207 = b & ~i197;
        int i208 = state.g0 = i207 ^ ~i202 & c2;
        int i209 = c2 & i207;
        int i210 = state.e1 = b ^ i209;
        int i211 = state.A1 ^ i207;
        int i212 = ~(b & ~i207) & c2;
        int i213 = i198 ^ i212;
        int i214 = i197 ^ i212;
        int i215 = b ^ i212;
        int i216 = state.Z1 = i207 ^ i199;
        int i217 = i207 ^ state.G1;
        int i218 = state.z2 = i197 ^ b;
        int i219 = i218 ^ c2;
        int i220 = b & i197;
        state.G0 = b ^ c2 & i220;
        int i221 = i220 ^ state.O1;
        int i222 = i202 ^ i200;
        int i223 = ~i21 & state.V0 ^ state.H0 ^ state.E0 ^ state.u;
        int i224 = ~i193;
        int e1 = state.e;
        int i225 = i223 & i224;
        int i226 = e1 ^ i225;
        int i227 = ~i223 & e1;
        int i228 = ~i227 & e1;
        int i229 = state.K;
        int i230 = i229 & ~i228;
        int i231 = i193 | i228;
        int i232 = i227 ^ i193;
        int i233 = i223 & ~e1;
        int i234 = i233 | e1;
        int i235 = e1 & i223;
        int i236 = i235 & i224;
        int i237 = state.q0 = i228 ^ (i193 | i223) ^ i229 & ~i236;
        int i238 = i223 | e1;
        int i239 = state.d1 = i238 ^ i225;
        int i240 = i223 ^ e1;
        int i241 = i240 & i224;
        int m = state.m;
        int i242 = i193 | i240;
        int i243 = state.K1;
        int i244 = i238 ^ i193 ^ i229 & (i235 ^ i236) ^ (i233 ^ i242 ^ i229 & i234) & ~m;
        int i245 = ~i244 & i243;
        state.P = i244 & ~i243;
        int i246 = i223 ^ i231 ^ i229 & ~(i240 ^ (i193 | i238)) ^ (e1 ^ i242 ^ i230 | m);
        int i247 = i229 & (i234 ^ i241);
        int i248 = state.X;
        int i249 = i232 ^ i247 ^ (m | i226 ^ i229 & i241);
        int i250 = i110 & i107;
        int i251 = i120 ^ i250;
        int i252 = (i105 | i110) ^ i121;
        int i253 = i246 | i243;
        int i254 = i249 ^ i243 & i246 ^ i248;
        state.X = i254;
        int i255 = ~i254;
        int i256 = ~i104;
        int i257 = i110 ^ i120 & i107 ^ i254 & ~i114;
        int i258 = i251 ^ i114 & i255 ^ (i104 | i257) ^ (i46 | i250 ^ i257 & i256) ^ o;
        state.o = i258;
        int i259 = i254 & ~i111;
        int i260 = i254 & i119;
        int i261 = i108 ^ i254 ^ (i110 ^ i112 ^ i254 & ~(i105 ^ i105 & i107)) & i256
                ^ (i119 ^ (i119 | i254) ^ (i104 | i116 ^ i260)) & i47 ^ state.a;
        state.a = i261;
        // i18 is the D read near the top, so the new D is XORed with its own previous value.
        state.D = i119 ^ i111 & i255 ^ (i104 | i250 ^ i259)
                ^ (i46 | i116 ^ i106 & i107 ^ i259 ^ (i105 ^ i254 & ~i252 | i104)) ^ i18;
        int i262 = i251 ^ i254 & ~i115 ^ (i113 ^ i260 | i104) ^ (i118 ^ i254 & i106 ^ (i104 | i250 ^ i254 & i107)) & i47
                ^ i229;
        state.B1 = i262;
        int i263 = i262 & i176;
        int i264 = i262 & i194;
        int i265 = i194 ^ i264;
        int i266 = i176 | i265;
        int i267 = i265 & i195;
        int i268 = i249 ^ i253 ^ state.J;
        state.J = i268;
        int i269 = i268 & r2;
        state.K0 = i269;
        int i270 = r2 & ~i269;
        int i271 = state.B;
        int i272 = i271 | i270;
        int i273 = ~r2;
        int i274 = ~i271;
        int i275 = i268 & i273 & i274;
        int i276 = i22 & (i269 ^ i275);
        int t = state.t;
        int i277 = ~i268;
        int i278 = t & i277;
        int i279 = i271 | i268;
        int i280 = r2 & i277;
        int i281 = i22 & i280;
        int i282 = t & i268;
        int i283 = f0 & i277;
        int i284 = ~i22;
        int l = state.l;
        int i285 = i271 & i283;
        int i286 = i268 ^ r2;
        int i287 = i271 | i286;
        int i288 = i286 & i274;
        int i289 = i159 | i280 & i274 ^ (i280 ^ i275) & i284 ^ i187 & (i270 ^ i272 ^ i288 & i284);
        int i290 = ~(i271 & (i283 ^ t & i283)) & l;
        int i291 = i187 & ~(i288 ^ (i22 | i286));
        int i292 = state.V0 = state.p0 ^ i287 & i284;
        int i293 = f0 ^ i282 ^ i271;
        int i294 = i159 | i268 ^ (r2 ^ i287) & i284 ^ i187 & ~(i268 ^ (i268 ^ state.I2 | i22));
        int i295 = f0 ^ i268;
        int i296 = i295 ^ state.t0;
        int i297 = i271 & i295;
        int i298 = i268 & i107;
        int i299 = t & i298;
        int i300 = (i298 ^ i299) & i271;
        int i301 = i271 & (i283 ^ i299);
        int i302 = i22 & ~(r2 ^ i279);
        int i303 = i286 ^ i279;
        state.u = i292 ^ i187 & (i303 ^ i302) ^ i294 ^ i223;
        int i304 = i268 | r2;
        int i305 = i273 & i304;
        int i306 = state.H0 = i305 ^ i288;
        int i307 = i304 ^ (i271 | i305);
        state.o1 = i307;
        int i308 = state.c1 = i307 ^ i276 ^ i187 & ~(i307 ^ i303 & i284);
        int i309 = i304 & i274;
        int i310 = i22 | i309;
        int i311 = ((state.n1 = i306 ^ i310) ^ i291) & i168 ^ i308 ^ i86;
        state.g = i311;
        state.e0 = i269 ^ i310 ^ i304 & i187 ^ i289 ^ e0;
        int i312 = state.U ^= i303 ^ i22 & ~(r2 ^ (i271 | i304)) ^ i187 & ~(i304 ^ i272 ^ i23)
                ^ (i159 | i309 ^ i281 ^ (i309 ^ i302) & i187);
        int i313 = i268 & f0;
        int i314 = ~i313;
        int i315 = t & i314;
        int n = state.n;
        int i316 = i194 & i195;
        int i317 = t & i313;
        int i318 = (n ^ i313 & i274) & l;
        int i319 = i268 & i314;
        int i320 = i295 ^ (i271 | i319);
        int i321 = (i313 ^ i317) & i271;
        int i322 = i313 ^ i278;
        int i323 = f0 | i268;
        int i324 = l & (state.g1 ^ i323);
        state.t0 = ~i196 & (state.y = i293 ^ (i322 ^ i271 & ~(i323 ^ i317)) & l
                ^ (i313 ^ i315 ^ i300 ^ l & ~(i322 ^ i297)) & i256 ^ state.y);
        state.Z0 = i322 ^ i271 & ~i315 ^ i324 ^ (i104 | i268 ^ i282 ^ l & ~(t & ~i323 ^ i285)) ^ state.Z0;
        int i325 = i323 ^ t ^ i301 ^ l & ~i320 ^ (i104 | i271 & ~(i323 & i277 ^ i315) ^ (i313 ^ t & ~i319) ^ i320 & l)
                ^ state.S;
        state.S = i325;
        int i326 = i325 ^ i264;
        int i327 = i326 & i195;
        int i328 = ~i311;
        int i329 = i262 & i325;
        int i330 = ~i325;
        int i331 = i194 & i330;
        int i332 = i331 ^ i329;
        int i333 = i325 ^ i194;
        int i334 = i333 ^ i262 ^ i267;
        int i335 = i325 & i194;
        int i336 = i262 & i335;
        int i337 = state.A = i335 ^ i262 ^ i176 ^ (i311 | i332 ^ i263);
        int i338 = i194 ^ i336;
        int i339 = i325 | i194;
        int i340 = i262 & i339;
        int i341 = i311 | i325 ^ i340 ^ i335 & i195;
        int i342 = i264 ^ (i176 | i339 ^ i262);
        int i343 = i311 | i342;
        int i344 = ~i194;
        int i345 = i339 & i344;
        int i346 = i266 ^ (i345 ^ i336 ^ (i176 | i325)) & i328;
        int i347 = i325 & i344;
        int i348 = state.V1 = i332 ^ (i347 ^ i262 & ~i345) & i195 ^ (i311 | (i347 ^ i262 & i347) & i176);
        int i349 = i218 ^ i212;
        int i350 = i311 | i338 ^ (i331 ^ i262 & ~i339) & i195;
        int i351 = state.f2 = i325 ^ i262 & i330 ^ (i176 | i194 ^ i329) ^ (i338 ^ (i194 ^ i340) & i195) & i328;
        int i352 = i296 ^ i290 ^ (i104 | t & i323 ^ i321 ^ i318) ^ i90;
        state.M = i352;
        state.h0 = i261 ^ i352;
        state.X1 = ~i261 & i352;
        // The nested assignments run innermost first: E0 = i261 & i352, then T0 = ~E0 & i352, and
        // i353 masks U with ~T0.
        int i353 = i312 & ~(state.T0 = ~(state.E0 = i261 & i352) & i352);
        int i354 = i352 | i261;
        state.n = i354;
        state.k1 = ~i177 & (i353 ^ i354);
        int i355 = ~i352;
        state.u2 = i354 & i355;
        state.x1 = i261 & i355;
        int i356 = i352 ^ i311;
        state.U0 = i356;
        state.J0 = i356 ^ i258;
        int i357 = i352 | i311;
        int i358 = i357 & i328;
        int i359 = i352 & i311;
        int i360 = i352 & i328;
        int i361 = ~i359;
        int i362 = i311 & i361;
        int i363 = i258 | i352;
        // Sets C, then R from C, then XORs R into A0; R's old value was read at the top as i21 and
        // is not used after this line.
        int i364 = (state.R = (state.C = i237 ^ (i239 ^ i247 | m)) ^ i245) ^ state.A0;
        state.A0 = i364;
        state.o0 = (state.b2 = i218 ^ i364 & i205) ^ i36 & (c2 ^ ~i204 & i364);
        int i365 = ~i364;
        int i366 = state.m2 = i206 ^ i364 & ~i213;
        int i367 = i36 & (i215 ^ i217 & i365);
        int i368 = state.l1 = i218 ^ (i222 | i364);
        int i369 = state.y1 = (state.x0 = i349 ^ i364) ^ i36 & (i215 ^ ~i219 & i364);
        state.K1 = i208 ^ i364 & i197 ^ i36 & ~(i216 ^ state.J2 & i365) ^ (i36 & ~(i206 ^ i221 & i365) ^ i366) & i192 ^ i243;
        int i370 = i334 ^ i350;
        int i371 = i345 ^ (i326 ^ i327) & i328;
        int i372 = i342 ^ i343;
        int i373 = i198 ^ i199;
        int i374 = (i71 | i36 & (c2 ^ i207 & i365) ^ (i203 ^ i209 & i365)) ^ (i368 ^ i36 & ~(i208 ^ i211 & i365)) ^ i0;
        state.i0 = i374;
        int i375 = i374 & i357 ^ i357;
        int i376 = ~i258;
        int i377 = i333 ^ i336 ^ i316 ^ i341;
        state.A1 = i374 ^ i375 & i376;
        state.j1 = i375 ^ i363;
        int i378 = state.I = i359 ^ ~i362 & i374;
        int i379 = ~i357 & i374;
        int i380 = i358 ^ i379;
        state.f1 = i359 ^ (i380 | i258);
        int i381 = i374 & i352;
        state.F2 = i359 ^ i258 & (i359 ^ i381);
        state.a1 = i379;
        state.O1 = i357 ^ i379;
        state.o2 = i356 ^ i374 ^ i380 & i258;
        state.p0 = ~(i374 & i360) & i258 ^ (i360 ^ i374);
        state.J2 = i311 ^ i374 & i361;
        state.h2 = ~(i311 ^ i374 & i356) & i258 ^ (state.W0 = i359 ^ ~i356 & i374);
        state.x = (state.d2 = (i374 | i372) ^ i337) ^ i189;
        state.f = (i374 | i371) ^ i348 ^ i159;
        state.N1 = i378 ^ (i356 ^ i381) & i376;
        state.d = (i346 | i374) ^ i370 ^ i104;
        state.I2 = i374 & i328 & i258 ^ i374;
        state.Y1 = i374 & i359 & i376;
        state.g1 = i352 ^ i381;
        state.r = (state.Q = i351 ^ (i377 | i374)) ^ i123;
        state.t1 = i210 ^ (i214 | i364);
        state.G1 = (state.k = ((state.B0 = i201 ^ (i373 | i364)) ^ i367) & i192 ^ i369 ^ k) & ~i182;
    }

    @Override
    public void accept(Object obj) {
        // The emitted value must be a non-null Boolean; unboxing a null here throws
        // NullPointerException.
        Boolean bool = (Boolean) obj;
        VideoPhotoActivity videoPhotoActivity = (VideoPhotoActivity) this.target;
        // The dialog is dismissed whatever the result; both adapters are refreshed only when the
        // value is true.
        videoPhotoActivity.dismissDialog();
        if (bool.booleanValue()) {
            videoPhotoActivity.photoAdapter.notifyDataSetChanged();
            videoPhotoActivity.folderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int i) {
        TencentMapSearchResultActivity tencentMapSearchResultActivity = (TencentMapSearchResultActivity) this.target;
        // An out-of-range index is ignored, so a click arriving after the list shrank neither
        // finishes the screen nor throws.
        if (i < 0 || i >= tencentMapSearchResultActivity.results.size()) {
            return;
        }
        // Each result is a HashMap with string values; Double.parseDouble throws
        // NullPointerException on a missing key and NumberFormatException on non-numeric text.
        LatLng latLng = new LatLng(Double.parseDouble((String) ((HashMap) tencentMapSearchResultActivity.results.get(i)).get("lat")), Double.parseDouble((String) ((HashMap) tencentMapSearchResultActivity.results.get(i)).get("lng")));
        // The address and name are joined with no separator, so address "A" and name "B" produce
        // "AB".
        String str = ((String) ((HashMap) tencentMapSearchResultActivity.results.get(i)).get("address")) + ((String) ((HashMap) tencentMapSearchResultActivity.results.get(i)).get("name"));
        Intent intent = new Intent();
        intent.putExtra("address", str);
        intent.putExtra("latLng", latLng);
        // -1 is Activity.RESULT_OK; the activity returns the joined text and coordinates to
        // whichever screen started it for a result, then closes.
        tencentMapSearchResultActivity.setResult(-1, intent);
        tencentMapSearchResultActivity.finish();
    }

    @Override
    public Object apply(CallArgument callArgument) {
        // Forwards the argument unchanged and returns whatever the handle returns.
        return ((FunctionHandle) this.target).invoke(callArgument);
    }

    public void release() {
        RegistryObserver registryObserver = (RegistryObserver) this.target;
        // The removal holds the registry's shared lock, so it cannot interleave with other code
        // that changes or walks the observers under the same lock.
        synchronized (ObserverRegistry.LOCK) {
            ObserverRegistry.observers.remove(registryObserver);
        }
    }

    @Override
    public void onRangeChanged(long j, int i, long j2, int i2) {
        Log.d("VideoEditActivity", "-----minValue----->>>>>>" + j);
        Log.d("VideoEditActivity", "-----maxValue----->>>>>>" + j2);
        VideoEditActivity videoEditActivity = (VideoEditActivity) this.target;
        // j and j2 are offsets from the scrolled strip's seekOffset. For example, seekOffset
        // 2000 and j 500 give a resumePosition (left bound) of 2500.
        videoEditActivity.resumePosition = videoEditActivity.seekOffset + j;
        videoEditActivity.rangeEnd = videoEditActivity.seekOffset + j2;
        Log.d("VideoEditActivity", "-----leftProgress----->>>>>>" + videoEditActivity.resumePosition);
        Log.d("VideoEditActivity", "-----rightProgress----->>>>>>" + videoEditActivity.rangeEnd);
        // The action codes handled are 0, 1 and 2; any other code returns after the bounds above
        // have already been updated.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                Log.d("VideoEditActivity", "-----ACTION_MOVE---->>>>>>");
                // While a thumb is dragged, the video seeks to the thumb being moved: i2 == 1
                // selects the left bound and any other value the right one.
                videoEditActivity.paused = true;
                // Positions are long but seekTo takes an int, so the cast narrows them.
                videoEditActivity.videoView.seekTo((int) (i2 == 1 ? videoEditActivity.resumePosition : videoEditActivity.rangeEnd));
                return;
            }
            Log.d("VideoEditActivity", "-----ACTION_UP--leftProgress--->>>>>>" + videoEditActivity.resumePosition);
            // On release, playback resumes from the left bound whichever thumb moved, so the
            // preview always restarts at the start of the range.
            videoEditActivity.paused = false;
            videoEditActivity.videoView.seekTo((int) videoEditActivity.resumePosition);
            return;
        }
        Log.d("VideoEditActivity", "-----ACTION_DOWN---->>>>>>");
        // On press the flag is cleared and playback is paused through pausePlayback before any
        // drag happens.
        videoEditActivity.paused = false;
        videoEditActivity.pausePlayback();
    }

    public void clearListeners(HostDelegate hostDelegate) {
        DeferredDelegateHelper deferredDelegateHelper = (DeferredDelegateHelper) this.target;
        // The delegate is set before the queued actions run, so each action sees it; actions run
        // in the order they were queued.
        deferredDelegateHelper.delegate = hostDelegate;
        // An action that adds to pendingActions while this loop runs makes the LinkedList iterator
        // throw ConcurrentModificationException, so actions must not queue more work here.
        Iterator iterator = ((LinkedList) deferredDelegateHelper.pendingActions).iterator();
        while (iterator.hasNext()) {
            ((PendingAction) iterator.next()).run();
        }
        ((LinkedList) deferredDelegateHelper.pendingActions).clear();
        deferredDelegateHelper.savedState = null;
    }

    @Override
    public void onResult(RemoteHandle remoteHandle) {
        // A RemoteException while getting the delegate is logged and the ready callback is not
        // called.
        try {
            ((ReadyCallback) this.target).onReady(remoteHandle.getDelegate());
        } catch (RemoteException e) {
            ErrorLogger.error("", e);
        }
    }

    /**
     * Builds the change set for one input batch by pairing each pointer sample with the last
     * stored state of the same pointer id; the target map holds that state between batches.
     */
    public PointerChangeSet diffPointers(PointerInputBatch pointerInputBatch, AndroidComposeView androidComposeView) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
        ArrayList arrayList = (ArrayList) pointerInputBatch.pointers;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PointerSample pointerSample = (PointerSample) arrayList.get(i);
            PointerHistory pointerHistory = (PointerHistory) linkedHashMap.get(new PointerKey(pointerSample.id));
            // A pointer with no history (first seen) reports its own current uptime and position
            // as previous values and previousDown false. For example, pointer 3 down at uptime 100
            // gives previous uptime 100 and previousDown false; at uptime 116, still down,
            // previous uptime is 100 and previousDown true.
            long j = pointerHistory == null ? pointerSample.uptime : pointerHistory.uptime;
            // Stored history keeps the screen position, converted here through the view before
            // being used as the previous position.
            long j2 = pointerHistory == null ? pointerSample.position : androidComposeView.u(pointerHistory.screenPosition);
            boolean z2 = pointerHistory != null ? pointerHistory.down : false;
            long j3 = pointerSample.id;
            // Output keys follow the batch order; if two samples share an id, the later one
            // replaces the earlier entry.
            linkedHashMap2.put(new PointerKey(j3), new PointerChange(j3, pointerSample.uptime, pointerSample.position, pointerSample.down, pointerSample.pressure, j, j2, z2, pointerSample.type, pointerSample.historical, pointerSample.scrollDelta));
            // Only pointers that are down keep history; a released pointer is removed, so if that
            // id appears again it is treated as new, with previousDown false.
            if (pointerSample.down) {
                linkedHashMap.put(new PointerKey(pointerSample.id), new PointerHistory(pointerSample.uptime, pointerSample.screenPosition, pointerSample.down));
            } else {
                linkedHashMap.remove(new PointerKey(pointerSample.id));
            }
        }
        // The result carries the new changes and the batch they came from.
        return new PointerChangeSet(linkedHashMap2, pointerInputBatch);
    }

    public AtomicReference getReference(String str) {
        // Locking on this makes the check-then-insert atomic, so two threads asking for the same
        // new key receive the same AtomicReference.
        synchronized (this) {
            // The reference is created lazily on first request and reused for every later request
            // with the same key; its initial value is null.
            if (!((HashMap) this.target).containsKey(str)) {
                ((HashMap) this.target).put(str, new AtomicReference());
            }
            return (AtomicReference) ((HashMap) this.target).get(str);
        }
    }

    @Override
    public void onRefresh() {
        RecycleBinActivity recycleBinActivity = (RecycleBinActivity) this.target;
        // The page counter is reset before the request, so paging resumes from page 1 after the
        // refresh completes.
        recycleBinActivity.page = 1;
        ((PagedPresenter) recycleBinActivity.presenter).refreshPage(1);
    }

    @Override
    public void onCancel(TipDialog confirmDialog) {
        // Kind 6 only closes the dialog; every other kind also finishes the target activity.
        switch (this.kind) {
            case 6:
                confirmDialog.dismiss();
                return;
            default:
                confirmDialog.dismiss();
                ((VideoRecordActivity) this.target).finish();
                return;
        }
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult paymentResult, List list) {
        PayActivity payActivity = (PayActivity) this.target;
        int i = paymentResult.getResponseCode();
        // Response code 0 is BillingResponseCode.OK; with a null list the loop is skipped and the
        // else branch below shows the generic error toast.
        if (i == 0 && list != null) {
            for (com.android.billingclient.api.Purchase purchaseRecord : (List<com.android.billingclient.api.Purchase>) list) {
                // Purchase state 1 is PurchaseState.PURCHASED; pending or unspecified purchases
                // are skipped.
                if (purchaseRecord != null && purchaseRecord.getPurchaseState() == 1) {
                    // The expected product id is a prefix chosen by purchase type followed by the
                    // goods serial; only purchases containing that id are processed.
                    String str = payActivity.isSubscription ? payActivity.subsType : payActivity.appTag;
                    if (purchaseRecord.getProducts().contains(StringUtils.builder(str).append(payActivity.goodsSn).toString())) {
                        String str2 = payActivity.lastPurchaseToken;
                        // A token equal to the last one handled is ignored, so the same purchase
                        // reported again is not processed twice.
                        if (str2 == null || !str2.equals(purchaseRecord.getPurchaseToken())) {
                            payActivity.lastPurchaseToken = purchaseRecord.getPurchaseToken();
                            payActivity.payWay = 6;
                            payActivity.purchase = purchaseRecord;
                            // The purchase is stored on the activity and handed to a runnable run
                            // on the UI thread.
                            payActivity.runOnUiThread(new DispatchRunnable2(24, this, purchaseRecord, false));
                        }
                    }
                }
            }
            return;
        }
        // Code 1 is BillingResponseCode.USER_CANCELED; every other non-success code shows the
        // generic error.
        if (i == 1) {
            ToastUtils.show("USER_CANCELED");
        } else {
            ToastUtils.show("pay error");
        }
    }

    @Override
    public void onTimedEvent(long j, TimedEvent timedEvent) {
        // Forwards the time and event with the host's dispatcher; this class adds nothing.
        TimedEvents.dispatch(j, timedEvent, ((TimedEventHost) this.target).dispatcher);
    }

    @Override
    public void onScrollChanged(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 2:
                PurchasedActivity purchasedActivity = (PurchasedActivity) obj;
                // Loads the next page when the scroll offset reaches half the estimated content
                // height, using 260 dp per child minus 3 and the status bar height. For example, 4
                // children with dpToPx(260) returning 780 and a status bar of 72 give 4 * 780 / 2
                // - 3 - 72 = 1485.
                if (purchasedActivity.canLoadMore && i >= (purchasedActivity.listContainer.getChildCount() * DpUtil.dpToPx(260.0f)) / 2 - 3 - DpUtil.getStatusBarHeight()) {
                    // canLoadMore is cleared before requesting, so further scroll events do not
                    // request the same page again until something sets it back.
                    purchasedActivity.canLoadMore = false;
                    int i3 = purchasedActivity.page + 1;
                    purchasedActivity.page = i3;
                    ((PagedPresenter) purchasedActivity.presenter).loadPage(i3);
                }
                // Past 85 dp the top bar is shown (8 is View.GONE, 0 is View.VISIBLE); visibility
                // is changed only when it differs, so repeated scroll events do nothing.
                if (i >= DpUtil.dpToPx(85.0f)) {
                    if (purchasedActivity.topBar.getVisibility() == 8) {
                        purchasedActivity.topBar.setVisibility(0);
                        return;
                    }
                    return;
                } else {
                    if (purchasedActivity.topBar.getVisibility() == 0) {
                        purchasedActivity.topBar.setVisibility(8);
                        return;
                    }
                    return;
                }
            case 7:
                ShareLastActivity shareLastActivity = (ShareLastActivity) obj;
                if (i >= DpUtil.dpToPx(85.0f)) {
                    if (shareLastActivity.topBar.getVisibility() == 8) {
                        shareLastActivity.topBar.setVisibility(0);
                        return;
                    }
                    return;
                } else {
                    if (shareLastActivity.topBar.getVisibility() == 0) {
                        shareLastActivity.topBar.setVisibility(8);
                        return;
                    }
                    return;
                }
            case 12:
                TransitionActivity transitionActivity = (TransitionActivity) obj;
                // Same threshold as the other screens, but the divider is toggled together with
                // the bar.
                if (i >= DpUtil.dpToPx(85.0f)) {
                    if (transitionActivity.topBar.getVisibility() == 8) {
                        transitionActivity.topBar.setVisibility(0);
                        transitionActivity.topBarDivider.setVisibility(0);
                        return;
                    }
                    return;
                }
                if (transitionActivity.topBar.getVisibility() == 0) {
                    transitionActivity.topBar.setVisibility(8);
                    transitionActivity.topBarDivider.setVisibility(8);
                    return;
                }
                return;
            default:
                // Any kind without a case lands here and the target is cast to the VIP screen.
                VipActivity vipActivity = (VipActivity) obj;
                if (i >= DpUtil.dpToPx(85.0f)) {
                    if (vipActivity.topBar.getVisibility() == 8) {
                        vipActivity.topBar.setVisibility(0);
                        return;
                    }
                    return;
                } else {
                    if (vipActivity.topBar.getVisibility() == 0) {
                        vipActivity.topBar.setVisibility(8);
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public void onConfirm(TipDialog confirmDialog) {
        // Kind 6 closes the dialog and starts sharing through the holder's controller; every other
        // kind prepares and loads the preview page in the target activity.
        switch (this.kind) {
            case 6:
                confirmDialog.dismiss();
                ((ShareActivity) ((ShareController) ((ShareDialogHolder) this.target).controller).activity).doShare();
                return;
            default:
                confirmDialog.dismiss();
                VideoRecordActivity videoRecordActivityCopy = (VideoRecordActivity) this.target;
                // The mask is hidden before the page loads, and all settings below are applied
                // before loadUrl so they take effect for the first load.
                videoRecordActivityCopy.maskView.setVisibility(8);
                WebSettings settings = videoRecordActivityCopy.webView.getSettings();
                // 2 is View.OVER_SCROLL_NEVER.
                videoRecordActivityCopy.webView.setOverScrollMode(2);
                // A fixed token is appended to the existing user agent string instead of replacing
                // it.
                settings.setUserAgentString(settings.getUserAgentString() + " anna/4.5.6");
                // This call is static and applies to every WebView in the process, not just this
                // one.
                WebView.setWebContentsDebuggingEnabled(false);
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                settings.setJavaScriptEnabled(true);
                settings.setDefaultTextEncodingName("UTF-8");
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setMediaPlaybackRequiresUserGesture(false);
                settings.setDomStorageEnabled(true);
                settings.setAllowFileAccess(true);
                videoRecordActivityCopy.webView.setHorizontalScrollBarEnabled(false);
                videoRecordActivityCopy.webView.setVerticalScrollBarEnabled(false);
                // Scripts on the loaded page can call the JSInterface methods through a global
                // object named "card".
                videoRecordActivityCopy.webView.addJavascriptInterface(videoRecordActivityCopy.new JSInterface(), "card");
                videoRecordActivityCopy.webView.setWebViewClient(new MultiRoleWebViewClient(3, videoRecordActivityCopy));
                videoRecordActivityCopy.webView.setWebChromeClient(new ChromeClient(videoRecordActivityCopy, 2));
                // Loads the preview address with the activity's extra request headers.
                videoRecordActivityCopy.webView.loadUrl(videoRecordActivityCopy.previewUrl, videoRecordActivityCopy.headers);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        LocationResultHandler locationResultHandler = (LocationResultHandler) this.target;
        // A successful task passes its result as a Location; otherwise the task's exception is
        // null-checked and passed to the failure path. Both paths return null.
        if (task.isSuccessful()) {
            locationResultHandler.onLocation((Location) task.getResult());
            return null;
        }
        Exception exception = task.getException();
        Checks.checkNotNull(exception);
        locationResultHandler.onFailure(exception);
        return null;
    }

    @Override
    public void handle(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Kind 26 (set by the JsEngine constructor) treats the argument as an engine handle,
            // wraps it in a new session and completes the pending request with it.
            case 26:
                JsEngineHandle jsEngineHandle = (JsEngineHandle) obj;
                ErrorLogger.info("Getting a new session for JS Engine.");
                JsSession jsSession = new JsSession(jsEngineHandle);
                ((ResultSink) ((JsSessionRequest) obj2).resultSink).complete(jsSession);
                return;
            default:
                ((EngineListener) obj).onEngineEvent((EngineEvent) obj2);
                return;
        }
    }
}
