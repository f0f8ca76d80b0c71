/*
 * A single class plays many unrelated roles, and the int kind picks which one. Two untyped slots,
 * first and second, carry that role's state. Each constructor fixes kind and fills the slots, and
 * each interface method casts the slots to the types its role expects, so a method only works on
 * an instance built by the matching constructor. The roles include: a Reed-Solomon encoder that
 * caches generator polynomials, an HTTP executor with cache validation and retries, a view-pager
 * insets dispatcher, a pair of sorted key-reference sets, a query event generator, a websocket
 * bridge, preference storage, ad mediation callbacks and a program-table reader. The only state
 * shared across instances is the lazily created static instance.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;

import app.collection.SortedKeySet;
import app.collection.SortedSetIterator;

import com.android.volley.NetworkResponse;
import app.common.ProgramMapReader;

import connection.ConnectionManager;
import app.connection.ResultCallback;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import app.decoding.HeaderDecodedListener;

import app.ecc.GaloisField;
import app.ecc.GaloisPolynomial;

import app.events.Message;
import app.events.MessageListener;

import app.flow.MessageRelay;

import app.functions.BiMapper;
import app.functions.Mapper;


import app.holder.PosterHolder;

import com.bumptech.glide.load.Options;

import app.lists.Lists;

import app.local.KeyReference;

import model.DocumentKey;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.ClientError;
import com.android.volley.NoConnectionError;
import com.android.volley.Header;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.NetworkError;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;

import app.pairs.TaggedPair;

import app.query.Change;
import app.query.ChangeComparator;
import app.query.QuerySpec;

import app.referrer.ReferrerInfo;

import app.snapshot.NamedChild;
import snapshot.ChildKey;
import snapshot.Node;
import app.snapshot.NodeIndex;
import app.snapshot.NodeUtils;
import app.snapshot.PriorityOrder;

import app.task.WebSocketClient;
import app.task.WebSocketException;
import app.socket.SocketMessage;

import app.sync.EventPoster;
import app.sync.ListenTracker;
import app.sync.Registration;

import app.tasks.TaggedTask;

import app.tasks3.ChannelItem;

import app.tracking.Tracker;

import com.android.volley.toolbox.BaseHttpStack;

import app.util.Ordinals;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.appodeal.ads.f1_2;
import com.appodeal.ads.f5_2;
import com.appodeal.ads.n0_2;
import com.appodeal.ads.utils.f0_2;
import com.explorestack.iab.vast.VastRequest;
import com.facebook.internal.j0_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.ads.xa_2;
import com.google.android.gms.internal.ads.zzach;
import com.google.android.gms.internal.ads.zzakx;
import com.google.android.gms.internal.ads.zzaky;
import com.google.android.gms.internal.ads.zzalg;
import com.google.android.gms.internal.ads.zzalk;
import com.google.android.gms.internal.ads.zzbpx;
import com.google.android.gms.internal.ads.zzbqi;
import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzbqx;
import com.google.android.gms.internal.ads.zzbrj;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzctr;
import com.google.android.gms.internal.ads.zzcua;
import com.google.android.gms.internal.ads.zzcug;
import com.google.android.gms.internal.ads.zzdwb;
import com.google.android.gms.internal.ads.zzdxh;
import com.google.android.gms.internal.ads.zzfi;
import com.google.android.gms.internal.ads.zzfj;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzgax;
import com.google.android.gms.internal.firebase_auth_api.g3_2;
import com.google.android.gms.internal.firebase_auth_api.j3_2;
import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzabl;
import com.google.android.gms.internal.firebase_auth_api.zzade;
import com.google.android.gms.internal.firebase_auth_api.zzaek;
import com.google.android.gms.internal.firebase_auth_api.zzvx;
import com.google.android.gms.internal.firebase_auth_api.zzyh;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;
import com.google.firebase.auth.PhoneAuthCredential;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import v4.c0_2;

/**
 * Implements every callback interface of every role at once. Calling a method that belongs to a
 * different role than the constructor set up fails with a ClassCastException on the first slot
 * cast.
 */
public final class TaggedHandler implements OnApplyWindowInsetsListener, f0_2, zzakx, MediationAdLoadCallback,
        zzgax, j3_2, zzabl, com.google.android.gms.internal.measurement.e_2, MessageListener,
        ValueEventListener, ResultCallback, Mapper {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built object
     * to another thread.
     */
    public static volatile TaggedHandler instance;
    public static TaggedHandler fallbackInstance;

    // Selects which of the handler roles this instance plays.
    public final int kind;
    /**
     * Role state, for example the GaloisField for kind 25, the BaseHttpStack for kind 1 or the
     * Rect scratch for kind 2.
     */
    public Object first;
    /**
     * Second role slot, for example the generator cache for kind 25, the ByteArrayPool for kind 1
     * or the ViewPager for kind 2.
     */
    public Object second;

    /**
     * Takes the second slot before the first. The four-argument constructor below takes them in
     * the opposite order, and its boolean only tells the two overloads apart.
     */
    public TaggedHandler(int kind, Object secondValue, Object firstValue) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
    }

    /**
     * Decodes through ImageDecoder, with a header listener that receives the requested width,
     * height and options. Any drawable that is not an AnimatedImageDrawable is rejected with an
     * IOException, and an animated one is wrapped in c0_2 with the constant 2.
     */
    public static c0_2 decodeAnimatedImage(ImageDecoder.Source source, int requestedWidth, int requestedHeight, Options requestedOptions) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(requestedWidth, requestedHeight, requestedOptions));
        if (!(decodeDrawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
        }
        AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) decodeDrawable;
        return new c0_2(animatedImageDrawable, 2);
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check inside the lock stops two racing threads from both building one. Kind 0
     * takes the default branch, so first is a concurrent set and second a zero counter.
     */
    public static TaggedHandler getInstance() {
        if (instance == null) {
            synchronized (TaggedHandler.class) {
                if (instance == null)
                    instance = new TaggedHandler(0);
            }
        }
        return instance;
    }

    private final void ignoreError(Throwable e) {}

    /**
     * Kind 4 gets two zero counters and kind 19 leaves both slots null. Kind 21 gets two empty
     * sorted reference sets. Every other kind, including 0 from getInstance, gets a concurrent set
     * plus a counter.
     */
    public TaggedHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.second = new AtomicInteger(0);
                this.first = new AtomicInteger(0);
                return;
            case 19:
                return;
            case 21:
                // first is ordered by key and second by target, and removeEntries deletes each
                // entry from both so the two orders stay in step. contains searches first, while
                // referencesForId and removeEntries scan second.
                this.first = new SortedKeySet(Collections.emptyList(), KeyReference.BY_KEY);
                this.second = new SortedKeySet(Collections.emptyList(), KeyReference.BY_TARGET);
                return;
            default:
                this.first = Collections.newSetFromMap(new ConcurrentHashMap());
                this.second = new AtomicInteger(0);
        }
    }

    /**
     * second takes the index reachable from the spec, and generateEventsForType reads it back as
     * the NodeIndex it accepts besides priority order.
     */
    public TaggedHandler(QuerySpec querySpec){
        this.kind = 28;
        this.first = querySpec;
        this.second = querySpec.b.g;
    }

    /**
     * Same kind 3 as the Object constructor below, but this one puts its argument in second and
     * leaves first null.
     */
    public TaggedHandler(Tracker tracker) {
        this.kind = 3;
        this.first = null;
        this.second = tracker;
    }

    /**
     * Seeds the cache with the constant polynomial 1, the degree-0 generator. Index d of the list
     * then always holds the degree-d generator, and encode grows it by multiplying the last entry.
     */
    public TaggedHandler(GaloisField galoisField) {
        this.kind = 25;
        this.first = galoisField;
        ArrayList coefficients = new ArrayList();
        this.second = coefficients;
        coefficients.add(new GaloisPolynomial(galoisField, new int[]{1}));
    }

    public TaggedHandler(Object obj) {
        this.kind = 3;
        this.first = obj;
        this.second = null;
    }

    /**
     * Registers this handler on the client, so the client's callbacks (dispatch, onError) reach
     * it. The connection's executor is used later by dispatch.
     */
    public TaggedHandler(ConnectionManager connection, WebSocketClient client) {
        this.kind = 22;
        this.second = connection;
        this.first = client;
        client.handler = this;
    }

    /**
     * The 4096-byte pool supplies reusable buffers when performRequest reads response bodies.
     */
    public TaggedHandler(BaseHttpStack httpStack) {
        this.kind = 1;
        ByteArrayPool streamConsumer = new ByteArrayPool(4096);
        this.first = httpStack;
        this.second = streamConsumer;
    }

    /**
     * One Rect is reused as scratch for the merged insets on every call, so the dispatcher
     * allocates nothing per pass.
     */
    public TaggedHandler(ViewPager viewPager) {
        this.kind = 2;
        this.second = viewPager;
        this.first = new Rect();
    }

    @Override
    public void a() {
        // Decrements field u of the object in second and then calls its p(). c() ends with the
        // same two steps.
        f1_2 loader = (f1_2) this.second;
        loader.u--;
        loader.p();
    }

    /**
     * Partial application: the BiMapper in first always receives second as its first argument and
     * the document as its second.
     */
    @Override
    public Object apply(Object document) {
        return ((BiMapper) first).map(second, document);
    }

    /**
     * The latest message is recorded on the relay even after it is closed, but it is forwarded to
     * the listener in first only while the relay is open.
     */
    @Override
    public void onMessage(Message message) {
        MessageRelay relay = (MessageRelay) this.second;
        relay.message = message;
        if (!relay.closed)
            ((MessageListener) this.first).onMessage(message);
    }

    /**
     * Stores the request and uri on the object in first. Only when n is still empty and the uri
     * names an existing file is n filled from f5_2.g(uri). A null uri skips that step.
     */
    @Override
    public void c(Uri uri, VastRequest vastRequest) {
        n0_2 adUnit = (n0_2) this.first;
        adUnit.t = vastRequest;
        adUnit.s = uri;
        if (TextUtils.isEmpty(adUnit.n) && uri != null) {
            File file = new File(uri.getPath());
            if (file.exists())
                adUnit.n = f5_2.g(uri);
        }
        f1_2 loader = (f1_2) this.second;
        loader.u--;
        loader.p();
    }

    /**
     * Seeks first, which is ordered by key, to the smallest entry not below the probe
     * (documentKey, 0) and checks whether that entry has the same key. An exhausted iterator means
     * no reference exists.
     */
    public boolean contains(DocumentKey documentKey) {
        KeyReference searchEntry = new KeyReference(documentKey, 0);
        SortedSetIterator it = ((SortedKeySet) this.first).iteratorFrom(searchEntry);
        if (!((Iterator) it.iterator).hasNext()) return false;
        KeyReference entry = (KeyReference) it.next();
        return entry.key.equals(documentKey);
    }

    // Fills the last ecBytes entries of received with Reed-Solomon check bytes for the data before them.
    public void encode(int ecBytes, int[] received) {
        // row is the outer index of the polynomial product. It is declared out here, so it is
        // reset to 0 after each product.
        int row = 0;
        // Both parts must be non-empty. For example, a received length of 10 with ecBytes 4 leaves
        // 6 data bytes, while ecBytes 10 would leave 0 and throw.
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = received.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // Cache of generator polynomials, indexed by degree. It lives on the instance, so the
        // polynomials built for one call are reused by later calls with equal or smaller ecBytes.
        ArrayList cachedGenerators = (ArrayList) this.second;
        int numEc = cachedGenerators.size();
        GaloisField field = (GaloisField) this.first;
        // Grows the cache up to degree ecBytes. With only [1] cached and ecBytes 2, the loop
        // builds degrees 1 and 2 and leaves the list with 3 entries, so get(ecBytes) is in range.
        if (ecBytes >= numEc) {
            GaloisPolynomial lastGenerator = (GaloisPolynomial) Lists.fromEnd(1, cachedGenerators);
            int degree = cachedGenerators.size();
            while (degree <= ecBytes) {
                // The next factor is x + expTable[d - 1 + generatorBase], stored highest degree
                // first as [1, a]. In a characteristic-2 field, adding and subtracting are both
                // XOR, so this is also x minus that root.
                int[] nextCoeffs = new int[2];
                nextCoeffs[0] = 1;
                int expIndex = degree - 1 + field.generatorBase;
                nextCoeffs[1] = field.expTable[expIndex];
                if (nextCoeffs[0] == 0) {
                    int lower;
                    for (lower = 1; lower < 2 && nextCoeffs[lower] == 0; lower++) {
                    }
                    if (lower == 2) {
                        nextCoeffs = new int[]{0};
                    } else {
                        int remaining = 2 - lower;
                        int[] ncoeff = new int[remaining];
                        System.arraycopy(nextCoeffs, lower, ncoeff, 0, remaining);
                        nextCoeffs = ncoeff;
                    }
                }
                GaloisField generatorField = lastGenerator.field;
                if (!generatorField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                int[] lastCoeffs = lastGenerator.coefficients;
                // A zero leading coefficient on either factor makes the product the zero
                // polynomial.
                if (lastCoeffs[0] == 0 || nextCoeffs[0] == 0) {
                    lastGenerator = generatorField.zero;
                } else {
                    int lastLength = lastCoeffs.length;
                    int nextLength = nextCoeffs.length;
                    // Schoolbook multiplication with XOR as addition. [1, a] times [1, b] gives
                    // length 2 + 2 - 1 = 3, and product[1] = (1*b) XOR (a*1), so the result is [1,
                    // a XOR b, a*b].
                    int[] product = new int[lastLength + nextLength - 1];
                    for (; row < lastLength; row++) {
                        int lastCoeff = lastCoeffs[row];
                        for (int col = 0; col < nextLength; col++) {
                            product[row + col] ^= generatorField.multiply(lastCoeff, nextCoeffs[col]);
                        }
                    }
                    lastGenerator = new GaloisPolynomial(generatorField, product);
                }
                cachedGenerators.add(lastGenerator);
                degree++;
                row = 0;
            }
        }
        // The generator of degree ecBytes, whose division remainder has at most ecBytes
        // coefficients.
        GaloisPolynomial generator = (GaloisPolynomial) cachedGenerators.get(ecBytes);
        int[] info = new int[dataBytes];
        System.arraycopy(received, 0, info, 0, dataBytes);
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
        // Strips leading zero data symbols so the dividend has a non-zero leading coefficient.
        // All-zero data becomes [0], which leads to an all-zero check block.
        if (dataBytes > 1 && info[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < dataBytes && info[firstNonZero] == 0; firstNonZero++) {
            }
            if (firstNonZero == dataBytes) {
                info = new int[]{0};
            } else {
                int remaining = dataBytes - firstNonZero;
                int[] trimmed = new int[remaining];
                System.arraycopy(info, firstNonZero, trimmed, 0, remaining);
                info = trimmed;
            }
        }
        if (ecBytes < 0) {
            throw new IllegalArgumentException();
        }
        int infoLength = info.length;
        // Multiplies the data by x^ecBytes by appending ecBytes zero slots. Info [3, 5] with
        // ecBytes 2 becomes [3, 5, 0, 0]. Multiplying by 1 leaves each symbol unchanged.
        int[] shifted = new int[infoLength + ecBytes];
        for (int k = 0; k < infoLength; k++) {
            shifted[k] = field.multiply(info[k], 1);
        }
        GaloisPolynomial remainder = new GaloisPolynomial(field, shifted);
        if (!field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        int[] generatorCoeffs = generator.coefficients;
        if (generatorCoeffs[0] == 0) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int generatorDegree = generator.degree();
        // Index length - 1 - degree points at the leading coefficient, which is slot 0 when there
        // are no leading zeros.
        int leadingCoeff = generatorCoeffs[generatorCoeffs.length - 1 - generatorDegree];
        if (leadingCoeff == 0) {
            throw new ArithmeticException();
        }
        // The inverse comes from the log and exp tables: the inverse of a is exp[size - 1 - log
        // a]. For size 256 and log a = 3 this is exp[252], and α^3·α^252 = α^255 = 1.
        int leadingLog = field.logTable[leadingCoeff];
        int inverseIndex = field.size - leadingLog - 1;
        int inverseLeading = field.expTable[inverseIndex];
        GaloisPolynomial quotient;
        GaloisPolynomial zero = quotient = field.zero;
        GaloisPolynomial term;
        // Long division. Each pass subtracts scale·x^degreeDiff·generator to cancel the
        // remainder's leading term. The loop stops once the remainder's degree falls below the
        // generator's (ecBytes) or the remainder becomes zero.
        for (; remainder.degree() >= generator.degree(); remainder = remainder.addOrSubtract(term)) {
            int[] remainderCoeffs = remainder.coefficients;
            if (remainderCoeffs[0] == 0) {
                break;
            }
            int degreeDiff = remainder.degree() - generator.degree();
            int remainderDegree = remainder.degree();
            int scale = field.multiply(remainderCoeffs[remainderCoeffs.length - 1 - remainderDegree], inverseLeading);
            if (degreeDiff < 0) {
                throw new IllegalArgumentException();
            }
            GaloisField generatorField = generator.field;
            if (scale == 0) {
                term = generatorField.zero;
            } else {
                int generatorLength = generatorCoeffs.length;
                // The degreeDiff extra zero slots at the end shift the scaled generator up to the
                // remainder's degree.
                int[] product = new int[generatorLength + degreeDiff];
                for (int m = 0; m < generatorLength; m++) {
                    product[m] = generatorField.multiply(generatorCoeffs[m], scale);
                }
                term = new GaloisPolynomial(generatorField, product);
            }
            if (degreeDiff < 0) {
                throw new IllegalArgumentException();
            }
            GaloisPolynomial monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                int[] monomialCoeffs = new int[degreeDiff + 1];
                monomialCoeffs[0] = scale;
                monomial = new GaloisPolynomial(field, monomialCoeffs);
            }
            // The quotient is accumulated but never used. Only the remainder becomes the check
            // symbols.
            quotient = quotient.addOrSubtract(monomial);
        }
        int[] coefficients = (new GaloisPolynomial[]{quotient, remainder})[1].coefficients;
        // When the remainder has fewer than ecBytes coefficients, it is right-aligned behind
        // zeros. With ecBytes 4 and remainder [7, 9], the tail of received becomes 0, 0, 7, 9.
        int numZeroCoeffs = ecBytes - coefficients.length;
        for (int i = 0; i < numZeroCoeffs; ++i) {
            received[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, received, dataBytes + numZeroCoeffs, coefficients.length);
    }

    @Override
    public void onResult(String errorCode, String errorMessage) {
        // A null error code means success, so the tracker completes with a null error.
        DatabaseError databaseError;
        if (errorCode != null) {
            databaseError = DatabaseError.fromStatus(errorCode, errorMessage);
        } else {
            databaseError = null;
        }

        // Completing the listen produces the events to deliver, and the poster held in second
        // posts them.
        List events = ((ListenTracker) this.first).complete(databaseError);
        EventPoster poster = (EventPoster) ((PosterHolder) this.second).poster;
        poster.postEvents(events);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Runs the pager's own inset handling first. If that consumed the insets, there is nothing
        // left to pass on.
        WindowInsetsCompat originalInsets = ViewCompat.onApplyWindowInsets(view, insets);
        if (originalInsets.isConsumed()) {
            return originalInsets;
        }
        // Starts from the full insets, so the per-side minimum below can only lower them. With no
        // children, the insets come back with their values unchanged.
        Rect rect = (Rect) this.first;
        rect.left = originalInsets.getSystemWindowInsetLeft();
        rect.top = originalInsets.getSystemWindowInsetTop();
        rect.right = originalInsets.getSystemWindowInsetRight();
        rect.bottom = originalInsets.getSystemWindowInsetBottom();
        ViewPager viewPager = (ViewPager) this.second;
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            // Every child receives the same original insets, so what one child consumes never
            // reaches a sibling. The pager reports, per side, the smallest amount any child left.
            // For example, if the top is 50 and one child leaves 0 while another leaves 50, the
            // result has top 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), originalInsets);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return originalInsets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Appends one event per (matching change, responding registration) pair to events. The order
     * is sorted change order first, then registration order.
     */
    public void generateEventsForType(ArrayList events, int eventType, ArrayList changes, List registrations, NodeUtils eventCache){
        ArrayList matchingChanges = new ArrayList();
        Iterator it = changes.iterator();
        while (it.hasNext()) {
            Change change = (Change) it.next();
            if (Ordinals.same(change.eventType, eventType)) {
                matchingChanges.add(change);
            }
        }
        // The comparator receives this handler, so its ordering can depend on this query's state.
        Collections.sort(matchingChanges, new ChangeComparator(this));
        for (Change change : (ArrayList<Change>) matchingChanges) {
            Iterator registrationIt = registrations.iterator();
            while (registrationIt.hasNext()) {
                Registration registration = (Registration) registrationIt.next();
                if (registration.respondsTo(eventType)) {
                    Change eventChange;
                    // Changes with ordinal 5 or 1 pass through unchanged. Every other change is
                    // rebuilt with the name of its previous sibling in the event cache.
                    if(!Ordinals.same(change.eventType,5) &&
                            !Ordinals.same(change.eventType,1)) {
                        Node node = change.indexedNode.node;
                        PriorityOrder priorityOrder = PriorityOrder.INSTANCE;
                        NodeIndex index = eventCache.index;
                        // The cache can only answer predecessor lookups in priority order or in
                        // this query's own index, which is held in second.
                        if (!index.equals(priorityOrder) && !index.equals((NodeIndex) this.second)) {
                            throw new IllegalArgumentException("Index not available in IndexedNode!");
                        }
                        // Indexing must happen before indexedSet is read, because the lookups
                        // below depend on it.
                        eventCache.ensureIndexed();
                        // With the fallback set, the node itself finds the predecessor. Otherwise
                        // a NamedChild probe is looked up in the sorted set, and null means the
                        // child comes first.
                        boolean usesFallback = Objects.equal(eventCache.indexedSet, NodeUtils.FALLBACK_SET);
                        ChildKey childKey = change.childKey;
                        ChildKey prevName;
                        if (usesFallback) {
                            prevName = eventCache.node.predecessorOf(childKey);
                        } else {
                            SortedKeySet indexedSet = eventCache.indexedSet;
                            NamedChild lookup = new NamedChild(childKey, node);
                            NamedChild predecessor = (NamedChild) indexedSet.map.predecessorKey(lookup);
                            prevName = predecessor != null ? predecessor.name : null;
                        }
                        eventChange = new Change(change.eventType, change.indexedNode, change.childKey, prevName, change.oldIndexedNode);
                    } else {
                        eventChange = change;
                    }
                    // Each event is built against the query spec held in first.
                    events.add(registration.createEvent(eventChange, (QuerySpec) this.first));
                }
            }
        }
    }

    /**
     * Hands each incoming socket message to the connection manager's executor, wrapped in a
     * kind-15 task, instead of handling it on the calling thread.
     */
    public void dispatch(SocketMessage message) {
        ((ConnectionManager) this.second).executor.execute(
                new TaggedTask(15, this, message));
    }

    // The client reports a socket or handshake failure; it is logged and the client closes itself.
    public void onError(WebSocketException error) {
        // Only logs. Nothing is retried or reported to the connection manager from here.
        Log.d("WebSocket", "WebSocket error.", error);
    }

    /**
     * Code 0 fetches the referrer details. The referrer is stored only if it contains one of two
     * marker substrings, and then the updated flag is set. Code 2 only sets the flag. Any other
     * non-zero code writes nothing, so a later call can still record the referrer.
     */
    public void handleInstallReferrer(int responseCode) {
        if (responseCode != 0) {
            if (responseCode == 2) {
                HashSet sdkState = com.facebook.n_2.loggingBehaviors;
                j0_2.sdkInitialized();
                com.facebook.n_2.applicationContext.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            }
        } else {
            ReferrerInfo referrerInfo;
            // If fetching the details fails, the method returns before the updated flag is
            // written.
            try {
                referrerInfo = ((ChannelItem) this.first).fetchReferrerDetails();
            } catch (Exception unused) {
                return;
            }
            String installReferrer = referrerInfo.bundle.getString("install_referrer");
            if (installReferrer != null && (installReferrer.contains("fb") || installReferrer.contains("facebook"))) {
                HashSet sdkState = com.facebook.n_2.loggingBehaviors;
                j0_2.sdkInitialized();
                com.facebook.n_2.applicationContext.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", installReferrer).apply();
            }
            HashSet sdkState = com.facebook.n_2.loggingBehaviors;
            j0_2.sdkInitialized();
            com.facebook.n_2.applicationContext.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
        }
    }

    // Runs the request, retrying as the request's retry policy allows.
    public NetworkResponse performRequest(Request request) {
        try {
            // All timings use elapsedRealtime, which is monotonic, and start from this point.
            // Durations logged or returned on a retried request therefore include the earlier
            // attempts.
            long requestTime = SystemClock.elapsedRealtime();
            // Each pass is one attempt. The loop ends only by returning a response or by throwing.
            while (true) {
                Collections.emptyList();
                HttpResponse source = null;
                byte[] responseContents = null;
                Object receivedResponse = null;
                Object receivedContents = null;
                IOException error;
                attempt:
                {
                    try {
                        Cache.Entry cacheEntry = request.getCacheEntry();
                        Map additionalHeaders;
                        // Conditional headers come from the cached entry: the etag becomes
                        // If-None-Match, and a lastModified above 0 becomes If-Modified-Since.
                        // With no cached entry, no extra headers are sent.
                        if (cacheEntry == null) {
                            additionalHeaders = Collections.emptyMap();
                        } else {
                            HashMap headers = new HashMap();
                            String etag = cacheEntry.etag;

                            if (etag != null) {
                                headers.put("If-None-Match", etag);
                            }
                            long lastModified = cacheEntry.lastModified;

                            if (lastModified > 0L) {
                                // HTTP date format in GMT with Locale.US, so day and month names
                                // are English whatever the device locale.
                                DateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                                headers.put("If-Modified-Since", simpleDateFormat.format(new Date(lastModified)));
                            }
                            additionalHeaders = headers;
                        }
                        source = ((BaseHttpStack) this.first).executeRequest(request, additionalHeaders);
                    } catch (IOException e) {
                        error = e;
                        break attempt;
                    }
                    try {
                        int responseCode = source.getStatusCode();
                        List list = Collections.unmodifiableList(source.getHeaders());

                        // On 304, a not-modified response is built from the request, the elapsed
                        // time and the headers, without reading any body.
                        if (responseCode == 304) {
                            long elapsed = SystemClock.elapsedRealtime() - requestTime;
                            return android.support.v4.media.session.g_2.getNotModifiedNetworkResponse(request, elapsed, list);
                        }
                        InputStream content = source.getContent();

                        byte[] bytes;
                        if (content != null) {
                            // The body is read through the shared pool. A missing body becomes an
                            // empty array, so bytes is never null on the success path.
                            bytes = android.support.v4.media.session.g_2.inputStreamToBytes(content, source.getContentLength(), (ByteArrayPool) this.second);
                            responseContents = bytes;
                        } else {
                            bytes = new byte[0];
                            responseContents = bytes;
                        }
                        long requestLifetime = SystemClock.elapsedRealtime() - requestTime;
                        // Requests slower than 3000 ms are logged even when debug logging is off.
                        if (VolleyLog.DEBUG || requestLifetime > 3000L) {
                            Object length = (responseContents != null) ? Integer.valueOf(bytes.length) : "null";
                            VolleyLog.d("HTTP response for request=<%s> [lifetime=%d], [size=%s], " + "[rc=%d], [retryCount=%s]", request, requestLifetime, length, responseCode, request.getRetryPolicy().getCurrentRetryCount());
                        }

                        // Non-2xx codes are turned into IOException so they share the failure
                        // path. The catch keeps the response and body for classification. A 404
                        // with a body ends as ClientError, and a 500 ends as ServerError.
                        if (responseCode < 200 || responseCode > 299) {
                            throw new IOException();
                        }

                        return new NetworkResponse(responseCode, bytes, false, SystemClock.elapsedRealtime() - requestTime, list);
                    } catch (IOException e) {
                        error = e;
                        receivedContents = responseContents;
                        receivedResponse = source;
                    }
                }
                TaggedPair exception;
                // A socket timeout gets the "socket" marker prefix and goes to the retry policy.
                if (error instanceof SocketTimeoutException) {
                    exception = new TaggedPair(1, "socket", new TimeoutError());
                } else {
                    boolean malformed = error instanceof MalformedURLException;
                    String url = request.getUrl();
                    if (malformed) {
                        // A malformed URL is not retried and surfaces as a RuntimeException.
                        throw new RuntimeException("Bad URL " + url, error);
                    }
                    // An I/O failure before any response arrived gives a NoConnectionError with no
                    // retry.
                    if (receivedResponse == null) {
                        throw new NoConnectionError(error);
                    }
                    int statusCode = source.getStatusCode();
                    VolleyLog.e("Unexpected response code %d for %s", statusCode, url);
                    // A null body means the failure happened while reading the response. That case
                    // becomes a NetworkError with the "network" prefix and is retried.
                    if (receivedContents != null) {
                        List responseHeaders = Collections.unmodifiableList(source.getHeaders());
                        SystemClock.elapsedRealtime();

                        if (responseHeaders != null) {
                            if (responseHeaders.isEmpty()) {
                                Collections.emptyMap();
                            } else {
                                TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                                for (Header header : (List<Header>) responseHeaders) {
                                    treeMap.put(header.getName(), header.getValue());
                                }
                            }
                        }

                        if (responseHeaders != null) {
                            Collections.unmodifiableList(responseHeaders);
                        }
                        // Any other 4xx becomes a ClientError; anything else, including 5xx,
                        // becomes a ServerError. Neither is retried.
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw new ClientError();
                            }
                            throw new ServerError();
                        }
                        // 401 and 403 become AuthFailureError and go to the retry policy, unlike
                        // other error codes.
                        exception = new TaggedPair(1, "auth", new AuthFailureError());
                    } else {
                        exception = new TaggedPair(1, "network", new NetworkError());
                    }
                }
                String logPrefix = (String) exception.first;
                // The timeout is read before retry() changes it, so both markers report the
                // timeout the failed attempt used.
                RetryPolicy retryPolicy = request.getRetryPolicy();
                int oldTimeout = retryPolicy.getCurrentTimeout();
                try {
                    VolleyError retryError = (VolleyError) exception.second;
                    // The attempt count lives on the request's policy object, so it carries across
                    // calls with the same request.
                    // With the default policy the timeout doubles on each retry (2500 becomes 5000),
                    // and the markers record the timeout from before the change.
                    // The first failure retries and the second gives up, so a request with a fresh
                    // count runs at most twice.
                    retryPolicy.retry(retryError);
                } catch (VolleyError timeoutError) {
                    // Records the give-up marker and rethrows the policy's error, which ends the
                    // loop.
                    request.addMarker(logPrefix + "-timeout-giveup [timeout=" + oldTimeout + "]");
                    throw timeoutError;
                }
                // Records the retry marker and loops into another attempt with the updated
                // timeout.
                request.addMarker(logPrefix + "-retry [timeout=" + oldTimeout + "]");
            }
        } catch (Throwable thrown) {
            // Checked VolleyError subclasses escape here without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Scans second, which is ordered by target, from the probe (DocumentKey.b(), targetId). It
     * collects keys until an entry with another target appears. With entries (k1,3), (k2,3),
     * (k1,4), target 3 yields {k1, k2} and the scan stops at (k1,4).
     */
    public SortedKeySet referencesForId(int targetId) {
        DocumentKey start = DocumentKey.b();
        KeyReference key = new KeyReference(start, targetId);
        SortedSetIterator iterator = ((SortedKeySet) second).iteratorFrom(key);
        SortedKeySet keys = DocumentKey.e;
        while (((Iterator) iterator.iterator).hasNext()) {
            KeyReference entry = (KeyReference) iterator.next();
            if (entry.targetId != targetId) {
                break;
            }
            // insert returns the set to keep, so its result is reassigned on every step.
            keys = keys.insert(entry.key);
        }
        return keys;
    }

    /**
     * Same scan as referencesForId, but each matched entry is also removed from both sets, so
     * neither order keeps a reference for this target. The collected keys are returned.
     */
    public SortedKeySet removeEntries(int targetId) {
        DocumentKey start = DocumentKey.b();
        KeyReference key = new KeyReference(start, targetId);
        SortedSetIterator iterator = ((SortedKeySet) second).iteratorFrom(key);
        SortedKeySet keys = DocumentKey.e;
        while (((Iterator) iterator.iterator).hasNext()) {
            KeyReference entry = (KeyReference) iterator.next();
            if (entry.targetId != targetId) {
                break;
            }
            keys = keys.insert(entry.key);
            first = ((SortedKeySet) first).remove(entry);
            second = ((SortedKeySet) second).remove(entry);
        }
        return keys;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        ((ValueEventListener) this.first).onCancelled(databaseError);
    }

    /**
     * Unregisters from the query before forwarding, so later data changes do not pass through this
     * wrapper. onCancelled, by contrast, forwards without unregistering.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        ((Query) this.second).removeEventListener(this);
        ((ValueEventListener) this.first).onDataChange(snapshot);
    }

    @Override
    public void onFailure(AdError adError) {
        // Kind 8 logs the adapter class together with code, message and domain, then reports the
        // error through three calls on the callback. A RemoteException from them is logged, not
        // rethrown. Other kinds pass the converted error to zzf.
        switch (kind) {
            case 8:{
                zzbpx zzbpx = (zzbpx) this.first;
                try {
                    zzcbn.zze(((zzbqs) this.second).c.getClass().getCanonicalName() + "failed to loaded mediation ad: ErrorCode = " + adError.getCode() + ". ErrorMessage = " + adError.getMessage() + ". ErrorDomain = " + adError.getDomain());
                    zzbpx.zzh(adError.zza());
                    zzbpx.zzi(adError.getCode(), adError.getMessage());
                    zzbpx.zzg(adError.getCode());
                } catch (RemoteException e) {
                    zzcbn.zzh("", e);
                }
                return;
            }
            default:{
                try {
                    ((zzbrj) this.first).zzf(adError.zza());
                } catch (RemoteException e) {
                    zzcbn.zzh("", e);
                }
                return;
            }
        }
    }

    @Override
    public Object onSuccess(Object object) {
        // Kind 8 stores the loaded ad on the object in second, notifies the callback and returns a
        // wrapper around it. Other kinds treat the result as a native ad mapper.
        switch (kind) {
            case 8:{
                zzbpx zzbpx = (zzbpx) this.first;
                MediationInterstitialAd mediationInterstitialAd = (MediationInterstitialAd) object;
                try {
                    ((zzbqs) this.second).h = mediationInterstitialAd;
                    zzbpx.zzo();
                } catch (RemoteException e) {
                    zzcbn.zzh("", e);
                }
                return new zzbqi(zzbpx);
            }
            default:{
                UnifiedNativeAdMapper unifiedNativeAdMapper = (UnifiedNativeAdMapper) object;
                zzbrj zzbrj = (zzbrj) this.first;
                // A null ad is reported as an error string and the method returns null, so the
                // caller gets no ad wrapper.
                if (unifiedNativeAdMapper == null) {
                    zzcbn.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        zzbrj.zze("Adapter returned null.");
                        return null;
                    } catch (RemoteException e) {
                        zzcbn.zzh("", e);
                        return null;
                    }
                } else {
                    try {
                        zzbrj.zzg(new zzbqx(unifiedNativeAdMapper));
                    } catch (RemoteException e) {
                        zzcbn.zzh("", e);
                    }
                    // A non-null ad is wrapped and handed to the callback, then an xa_2 built from
                    // second with constant 11 is returned.
                    return new xa_2((zzbpx) this.second, 11);
                }
            }
        }
    }

    /**
     * Encodes the text with the client's charset and sends it as one frame with byte value 1.
     * Locking on the client keeps frames from concurrent callers from interleaving.
     */
    public void storeString(String id){
        WebSocketClient client = (WebSocketClient) this.first;
        synchronized (client) {
            client.sendFrame(id.getBytes(WebSocketClient.charset), (byte) 1);
        }
    }

    /**
     * Only String, Long and Boolean are accepted. Any other type, for example Integer, is logged
     * and rejected, and a null obj throws NullPointerException at getClass in the else branch.
     * commit() runs synchronously, so a failed write surfaces as IOException rather than being
     * lost.
     */
    public void putPreference(Object obj, String key) throws IOException {
        boolean success;
        if (obj instanceof String) {
            success = ((SharedPreferences) second).edit().putString(key, (String) obj).commit();
        } else if (obj instanceof Long) {
            success = ((SharedPreferences) second).edit().putLong(key, (Long) obj).commit();
        } else if (obj instanceof Boolean) {
            success = ((SharedPreferences) second).edit().putBoolean(key, (Boolean) obj).commit();
        } else {
            String errorMsg = "Unexpected object class " + String.valueOf(obj.getClass()) + " for app " + this.first;
            Log.e("PaidLifecycleSPHandler", errorMsg);
            throw new IllegalArgumentException(errorMsg);
        }
        if (!success) {
            String errorMsg = "Failed to store " + key + " for app " + this.first;
            Log.e("PaidLifecycleSPHandler", errorMsg);
            throw new IOException(errorMsg);
        }
    }

    /**
     * A false result from commit() becomes an IOException. The log message names the package
     * stored in first.
     */
    public void removePreference(String key) throws IOException {
        if (!((SharedPreferences) second).edit().remove(key).commit()) {
            String errorMsg = "Failed to remove " + key + " for app " + this.first;
            Log.e("PaidLifecycleSPHandler", errorMsg);
            throw new IOException(errorMsg);
        }
    }

    @Override
    public String toString() {
        // Kind 26 prints both slots as bounds. For example, first 1 and second 5 give
        // "Bounds{lower=1 upper=5}". Every other kind uses Object's format.
        switch (kind) {
            case 26:{
                StringBuilder sb = new StringBuilder("Bounds{");
                sb.append("lower=");
                sb.append(this.first);
                sb.append(" upper=");
                sb.append(this.second);
                sb.append("}");
                return sb.toString();
            }
            default:{
                return super.toString();
            }
        }
    }

    /**
     * Returns the first key part wrapped by the kind-13 constructor.
     */
    @Override
    public zzvx zza() {
        return (zzvx) this.first;
    }

    @Override
    public zzvx zzb() {
        return (zzvx) this.second;
    }

    /**
     * Same as the three-argument constructor, but takes the slots in first-then-second order.
     */
    public TaggedHandler(int kind, Object firstValue, Object secondValue, boolean unused) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Runs zze on the object in first with the string key from second and the task, then returns
     * that same object so calls can be chained.
     */
    @Override
    public zzg a(zzap task) {
        ((zzg) this.first).zze((String) this.second, task);
        return (zzg) this.first;
    }

    @Override
    public void zza(zzfj data) {
        // The two zzl() calls run in order. Parsing continues only when the first returns 0 and
        // the second has bit 0x80 set.
        if (data.zzl() != 0 || (data.zzl() & 0x80) == 0) {
            return;
        }
        data.zzH(6);
        // Each entry is read as 4 bytes into the scratch buffer, so the count is the length
        // divided by 4. For example, 12 gives 3 entries.
        int programCount = data.zza() / 4;
        for (int i = 0; i < programCount; i++) {
            zzfi sectionData = (zzfi) this.first;
            data.zzB(sectionData, 4);
            // The 16 + 3 + 13 bits read here fill the 4-byte entry exactly.
            int programNumber = sectionData.zzd(16);
            sectionData.zzl(3);
            // Program number 0 carries no PID to track, so its 13 bits are skipped.
            if (programNumber == 0) {
                sectionData.zzl(13);
            } else {
                int pid = sectionData.zzd(13);
                zzalg atscReader = (zzalg) this.second;
                // A reader is created only for PIDs that are not mapped yet, so a repeated entry
                // keeps its existing reader.
                if (atscReader.e.get(pid) == null) {
                    zzaky reader = new zzaky(new ProgramMapReader(atscReader, pid));
                    atscReader.e.put(pid, reader);
                }
            }
        }
        ((zzalg) this.second).e.remove(0);
    }

    @Override
    public void zzb(zzfq table, zzach extractorOutput, zzalk trackIdGenerator) {
    }

    /**
     * A 4-byte scratch buffer, reused for every entry in zza.
     */
    public TaggedHandler(zzalg pidFilter) {
        this.kind = 7;
        this.second = pidFilter;
        this.first = new zzfi(new byte[4], 4);
    }

    @Override
    public void zzb(Object obj) {
        // Kind 10 schedules a zzcua task on the shared executor and then forwards the result. Kind
        // 11 calls zze on the result and passes first's string to zzk on second's f. Kind 14
        // branches on zzf. Any other kind calls zzd on the first member of the pair held in
        // second.
        switch (kind) {
            case 10:{
                zzctr zzctr = (zzctr) obj;
                zzcca.zze.execute(new zzcua((zzcug) this.second));
                ((zzgax) this.first).zzb(zzctr);
                return;
            }
            case 11:{
                ((zzdwb) obj).zze();
                ((zzdxh) this.second).f.zzk((String) this.first);
                return;
            }
            case 14:{
                zzaek zzaek = (zzaek) obj;
                // A non-empty zzf value leads to status 17025 with a PhoneAuthCredential built
                // from zzd and zzf. Otherwise a token record of type "Bearer" is built and
                // processing continues through zzyh.b with first as the callback.
                if (!TextUtils.isEmpty(zzaek.zzf())) {
                    Status status = new Status(17025);
                    ((zzaae) ((g3_2) this.second).e).zzg(status, new PhoneAuthCredential(null,
                                    null,
                                    zzaek.zzd(),
                                    zzaek.zzf(),
                                    true));
                } else {
                    zzade zzade = new zzade(zzaek.zze(),
                            zzaek.zzc(),
                            Long.valueOf(zzaek.zzb()),
                            "Bearer");
                    zzyh.b((zzyh) ((g3_2) this.second).f,
                            zzade,
                            "phone",
                            zzaek.zzg(),
                            (zzaae) ((g3_2) this.second).e,
                            (zzabl) this.first);
                }
                return;
            }
            default:{
                Void result = (Void) obj;
                ((zzaae) ((TaggedPair) this.second).first).zzd();
            }
        }
    }

    /**
     * Kind 23 keeps the context and a fixed cache directory name. Every other kind keeps the
     * package name and the "paid_storage_sp" preferences, which putPreference and removePreference
     * use.
     */
    public TaggedHandler(Context context, int kind) {
        this.kind = kind;
        switch (kind){
            case 23:
                this.first = context;
                this.second = "image_manager_disk_cache";
                break;
            default:
                this.first = context.getPackageName();
                this.second = context.getSharedPreferences("paid_storage_sp", 0);
                break;
        }

    }

    /**
     * Kind 13 wraps both byte arrays once here. zza and zzb then return them without copying
     * again.
     */
    public TaggedHandler(byte[] keyPart1, byte[] keyPart2) {
        this.kind = 13;
        this.first = zzvx.zzb(keyPart1);
        this.second = zzvx.zzb(keyPart2);
    }

    @Override
    public void onFailure(String message) {
        // For every kind, wraps the message in an AdError with code 0 and domain "undefined" and
        // delegates to the AdError overload, which then branches on kind.
        switch (kind) {
            case 8:
                onFailure(new AdError(0, message, "undefined"));
                return;
            default:
                onFailure(new AdError(0, message, "undefined"));
                return;
        }
    }

    @Override
    public void zza(String message) {
        // For every kind, forwards the message to the callback held in first.
        switch (kind) {
            case 14:
                ((zzabl) this.first).zza(message);
                return;
            default:
                ((zzabl) this.first).zza(message);
                return;
        }
    }

    @Override
    public void zza(Throwable throwable) {
        // Kind 10 mirrors the success path in zzb: it schedules the same zzcua task, then forwards
        // the failure. Every other kind ignores it.
        switch (kind) {
            case 10:
                zzcca.zze.execute(new zzcua((zzcug) this.second));
                ((zzgax) this.first).zza(throwable);
                return;
            default:
                return;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }

}
