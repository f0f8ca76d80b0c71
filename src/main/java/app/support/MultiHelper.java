/*
 * Gathers several unrelated helpers in one class, with the constructor-chosen kind deciding what
 * the shared source and value fields hold. Roles visible here include an exception log kept as one
 * delimited string in SharedPreferences (storeException loads with loadExceptions, may prune with
 * pruneFatalExceptions and writes back through joinExceptions), an HMAC extract-and-expand secret
 * derivation, a recursive Firestore value decoder, a level-filtered logger, a bit-masked int slot
 * table, an AlertDialog builder, a bitmap compressing transform, a bottom-sheet action and a
 * request callback. increment, storeException and pruneFatalExceptions synchronize on the
 * instance.
 */
package app.support;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import parsing.ParseHelper;

import com.facebook.appevents.m_2;
import com.facebook.internal.b0_2;
import com.facebook.internal.j0_2;
import com.facebook.j;
import com.google.android.gms.internal.firebase_auth_api.e_2;
import com.google.android.gms.internal.firebase_auth_api.i3_2;
import com.google.android.gms.internal.firebase_auth_api.j3_2;
import com.google.android.gms.internal.firebase_auth_api.zzjj;
import com.google.android.gms.internal.firebase_auth_api.zzly;
import com.google.android.gms.internal.firebase_auth_api.zzum;
import com.google.android.gms.internal.firebase_auth_api.zzut;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

import protos.FirestoreArray;
import protos.FirestoreValue;

import logging.ErrorLogger;

import enums.EnumOrdinals;

import firestore.snapshot.BytesValue;
import firestore.snapshot.DocumentReferenceValue;
import firestore.snapshot.GeoPointValue;

import dialogs.DialogParams;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import model.DatabaseId;
import model.DocumentKey;
import model.ResourceName;
import model.ResourcePaths;
import model.ValueTypes;

import org.json.JSONObject;

import connection.ConnectionContext;

import views.StateHolder;

import requests.PendingRequest;
import requests.RequestBundle;
import requests.RequestCallback;

/**
 * One class holds several unrelated roles. The constructor fixes kind, and each method reads
 * source and value with the meaning of the role it serves, so calling a method built for another
 * role fails on its cast.
 */
public final class MultiHelper implements ResourceTransform, i3_2, StateHolder, RequestCallback {
    // Selects which of the merged behaviours this instance implements.
    public final int kind;
    /**
     * Collaborator for the active role, e.g. SharedPreferences for the exception log,
     * FirebaseFirestore for decodeValue, an int[] for setSlot, DialogParams for dialogs, a
     * Bitmap.CompressFormat for transform, an Intent for onRequestComplete.
     */
    public Object source;
    /**
     * Role-specific number: a minimum log level, bit mask, dialog theme id, compression quality,
     * hash variant, count or a value passed on to a callee, depending on kind.
     */
    public int value;

    /**
     * Kind 15 carries only a number; source stays null.
     */
    public MultiHelper(int value) {
        this.kind = 15;
        this.source = null;
        this.value = value;
    }

    /**
     * Maps version 1, 2 and anything else to HmacSha256, HmacSha384 and HmacSha512, storing 1, 2
     * or 3 in value with kind 4. For example, version 2 gives index 1, so HmacSha384 with value 2,
     * and zzb later returns zzjj.zzd for it. Version 0 or 5 both fall to the HmacSha512 branch.
     */
    public static MultiHelper forHashVersion(int version) {
        int index = version - 1;
        return index != 0 ? index != 1 ? new MultiHelper(new e_2("HmacSha512", 2), 3, 4) : new MultiHelper(new e_2("HmacSha384", 2), 2, 4) : new MultiHelper(new e_2("HmacSha256", 2), 1, 4);
    }

    /**
     * Joins entries with ":::" and no trailing separator, e.g. ["a", "b"] gives "a:::b"; every
     * entry must be a String or the cast fails. loadExceptions splits this form back apart.
     */
    public static String joinExceptions(ArrayList entries) {
        StringBuilder sb = new StringBuilder();
        Iterator it = entries.iterator();
        int joined = 0;
        while (it.hasNext()) {
            sb.append((String) it.next());
            joined++;
            if (joined < entries.size()) {
                sb.append(":::");
            }
        }
        return sb.toString();
    }

    /**
     * Needs an instance from forHashVersion: source is the object providing extract and expand,
     * and value feeds both the zzut calls and zzb. The zzut result, built from value, the
     * recipient private bytes and the encapsulated key, goes into a labeled extract with no salt,
     * then a labeled expand whose output length equals the HMAC's MAC length, e.g. 32 bytes for a
     * SHA-256 HMAC.
     */
    public final byte[] decapsulate(byte[] encapsulatedKey, j3_2 recipientKey) throws GeneralSecurityException {
        byte[] privateKey = recipientKey.zza().zzc();
        int curveType = this.value;
        byte[] sharedSecret = zzut.zzf(zzut.zzg(curveType, privateKey), zzut.zzh(zzut.zzi(curveType), 1, encapsulatedKey));
        byte[] kemContext = zzum.zzb(encapsulatedKey, recipientKey.zzb().zzc());
        byte[] kemId = zzb();
        byte[] suiteId = zzum.zzb(zzjj.a, kemId);
        e_2 kdf = (e_2) this.source;
        int macLength = Mac.getInstance(kdf.macAlgorithm).getMacLength();
        byte[] labeledIkm = zzum.zzb(zzjj.c, suiteId, "eae_prk".getBytes(zzly.zza), sharedSecret);
        // The extract result keys the expand step; its info joins the zzjj.zzc(2, macLength)
        // prefix, zzjj.c, the suite id, the "shared_secret" label and the KEM context, so a change
        // in any part changes the derived bytes.
        return kdf.expand(kdf.extract(labeledIkm, null), zzum.zzb(zzjj.zzc(2, macLength), zzjj.c, suiteId, "shared_secret".getBytes(zzly.zza), kemContext), macLength);
    }

    /**
     * Removes both the stored log and the active level; apply writes asynchronously, unlike the
     * commit in storeException.
     */
    public final void clearStoredExceptions() {
        ((SharedPreferences) this.source).edit().remove("exceptions").remove("active").apply();
    }

    /**
     * Converts a Firestore protobuf value to plain Java objects by its type order; arrays and maps
     * recurse element by element, so nested values get the same handling, including the
     * type-order-4 behaviour chosen by value.
     */
    public final Object decodeValue(FirestoreValue firestoreValue) {
        Object decoded;
        switch (ValueTypes.typeOrder(firestoreValue)) {
            case 0:
                return null;
            case 1:
                return Boolean.valueOf(firestoreValue.getBooleanValue());
            case 2:
                // Numbers keep their stored form: a value whose type case matches 3 per
                // EnumOrdinals becomes a Long, any other number a Double, so an integer 7 is not
                // returned as 7.0.
                return EnumOrdinals.matches(firestoreValue.getValueTypeCase(), 3) ? (Object) Long.valueOf(firestoreValue.getIntegerValue()) : Double.valueOf(firestoreValue.getDoubleValue());
            case 3:
                Timestamp timestampValue = firestoreValue.getTimestampValue();
                return new com.google.firebase.Timestamp(timestampValue.getSeconds(), timestampValue.getNanos());
            case 4:
                // value selects the handling: ordinal 1 returns the timestamp from m_2.r, ordinal
                // 2 decodes the value from m_2.s recursively or gives null when it is absent, and
                // any other ordinal gives null.
                int behavior = EnumOrdinals.ordinal(this.value);
                if (behavior == 1) {
                    Timestamp localWriteTime = m_2.r(firestoreValue);
                    return new com.google.firebase.Timestamp(localWriteTime.getSeconds(), localWriteTime.getNanos());
                } else if (behavior != 2) {
                    return null;
                } else {
                    FirestoreValue previousValue = m_2.s(firestoreValue);
                    if (previousValue != null) {
                        decoded = decodeValue(previousValue);
                    } else {
                        decoded = null;
                    }
                    return decoded;
                }
            case 5:
                return firestoreValue.getStringValue();
            case 6:
                ByteString bytes = firestoreValue.getBytesValue();
                m_2.e(bytes, "Provided ByteString must not be null.");
                return new BytesValue(bytes);
            case 7:
                ResourceName resourceName = ResourcePaths.fromString(firestoreValue.getReferenceValue());
                boolean valid = true;
                // A valid name needs more than three segments with "projects" at 0 and "databases"
                // at 2, e.g. projects/p/databases/d/documents/c/x yields project p and database d.
                if (resourceName.segments.size() <= 3 || !resourceName.getSegment(0).equals("projects") || !resourceName.getSegment(2).equals("databases")) {
                    valid = false;
                }
                com.bumptech.glide.c_2.hardAssert(valid, "Tried to parse an invalid resource name: %s", resourceName);
                String projectId = resourceName.getSegment(1);
                String databaseName = resourceName.getSegment(3);
                DatabaseId databaseId = new DatabaseId(projectId, databaseName);
                DocumentKey key = DocumentKey.fromName(firestoreValue.getReferenceValue());
                FirebaseFirestore firestore = (FirebaseFirestore) this.source;
                DatabaseId currentDatabaseId = firestore.b;
                // A reference into another database is only logged; the returned reference still
                // uses this instance's FirebaseFirestore, so it resolves in the current database.
                if (!databaseId.equals(currentDatabaseId)) {
                    com.bumptech.glide.d_2.h("DocumentSnapshot", "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.", 2, key.path, projectId, databaseName, currentDatabaseId.projectId, currentDatabaseId.databaseName);
                }
                return new DocumentReferenceValue(key, firestore);
            case 8:
                return new GeoPointValue(firestoreValue.getGeoPointValue().getLatitude(), firestoreValue.getGeoPointValue().getLongitude());
            case 9:
                FirestoreArray array = firestoreValue.getArrayValue();
                // Element order is kept, and capacity is preset to the element count.
                ArrayList arrayList = new ArrayList(array.getValuesCount());
                for (FirestoreValue element : array.getValuesList()) {
                    arrayList.add(decodeValue(element));
                }
                return arrayList;
            case 10:
                HashMap hashMap = new HashMap();
                // The result is a HashMap, so field order from the source map is not kept.
                for (Map.Entry entry : firestoreValue.getMapValue().getFieldsMap().entrySet()) {
                    hashMap.put((String) entry.getKey(), decodeValue((FirestoreValue) entry.getValue()));
                }
                return hashMap;
            default:
                com.bumptech.glide.c_2.fail("Unknown value type: ".concat(com.google.android.recaptcha.internal.a_2.valueTypeCaseName(firestoreValue.getValueTypeCase())));
                throw null;
        }
    }

    public final void dispatchTo(com.facebook.internal.m_2 event) {
        ((ConnectionContext) this.source).handle(event, this.value);
    }

    /**
     * Tests one bit of the mask, e.g. bit 2 against value 5 (binary 101) is true and bit 1 is
     * false; setSlot sets these bits.
     */
    public final boolean hasFlag(int bit) {
        return ((1 << bit) & this.value) != 0;
    }

    /**
     * value++ is a separate read and write, so without the lock two threads could both add one to
     * the same old value and lose a count.
     */
    public final synchronized void increment() {
        this.value++;
    }

    /**
     * Splits the stored string on ":::". With all false at most the first two entries come back,
     * e.g. "a:::b:::c:::d" yields [a, b], while all true yields all four. A string without any
     * separator comes back as one entry, and nothing stored gives an empty list.
     */
    public final ArrayList loadExceptions(boolean all) {
        String stored = ((SharedPreferences) this.source).getString("exceptions", "");
        int limit = 0;
        if (!TextUtils.isEmpty(stored)) {
            // a limit of 0 means every stored entry is returned
            if (all) {
                limit = 0;
            } else {
                limit = 2;
            }
            Matcher matcher = Pattern.compile(":::", 2).matcher(stored);
            ArrayList<String> entries = new ArrayList<>(limit);
            int start = 0;
            // Each match closes the entry that began at start; once the list is full, the next
            // match returns it without reading further.
            while (matcher.find()) {
                if (entries.size() < limit || limit == 0) {
                    entries.add(stored.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } else {
                    return entries;
                }
            }
            // The text after the last separator is added only if a separator was found and room
            // remains; with limit 2 and "a:::b:::c" the two matches already fill the list, so c is
            // left out.
            if (start > 0 && (limit == 0 || entries.size() < limit)) {
                entries.add(stored.subSequence(start, stored.length()).toString());
            }
            if (stored.length() > 0 && entries.size() == 0) {
                entries.add(stored);
            }
            return entries;
        }
        return new ArrayList();
    }

    /**
     * Drops messages whose level ordinal is below the minimum in value. With a tag set in source,
     * ordinal-0 messages pass only for listed tags while higher levels always pass; ordinals 0 to
     * 3 go to Log.d, i, w and e, and a higher ordinal throws.
     */
    public final void logWithLevel(int level, String tag, String message) {
        if (EnumOrdinals.ordinal(level) < EnumOrdinals.ordinal(this.value)) {
            return;
        }
        if (this.source == null || EnumOrdinals.ordinal(level) > 0 || ((HashSet) this.source).contains(tag)) {
            int ordinal = EnumOrdinals.ordinal(level);
            if (ordinal == 0) {
                Log.d(tag, message);
            } else if (ordinal == 1) {
                Log.i(tag, message);
            } else if (ordinal == 2) {
                Log.w(tag, message);
            } else if (ordinal == 3) {
                Log.e(tag, message);
            } else {
                throw new RuntimeException("Should not reach here!");
            }
        }
    }

    /**
     * optBoolean treats a missing "fatal" as false, so such entries count as non-fatal. When
     * nothing is removed and the new exception is not fatal, the list stays as is and
     * storeException's append makes it one longer. A JSON parse error is logged and ends pruning
     * at that point, keeping any removal already made.
     */
    public final synchronized void pruneFatalExceptions(String exception, ArrayList stored) {
        int fatal;
        try {
            Iterator it = stored.iterator();
            int removed = 0;
            // drop the oldest non-fatal entry; if all are fatal and the new one is too, drop the oldest
            while (it.hasNext() && removed == 0) {
                if (!new JSONObject((String) it.next()).optBoolean("fatal")) {
                    it.remove();
                    removed = 1;
                }
            }
            if (removed == 0) {
                if (new JSONObject(exception).optBoolean("fatal")) {
                    fatal = 1;
                } else {
                    fatal = 0;
                }
                if (fatal != 0) {
                    stored.remove(0);
                }
            }
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
    }

    /**
     * Uses the platform OK string from the dialog context; buildAlertDialog adds the button only
     * when this text is set.
     */
    public final void setPositiveButton(DialogInterface.OnClickListener onClickListener) {
        DialogParams params = (DialogParams) this.source;
        params.positiveButtonText = params.context.getText(android.R.string.ok);
        params.positiveButtonListener = onClickListener;
    }

    /**
     * Records slotValue and sets bit index in value so hasFlag(index) reports it; an index at or
     * past the array length (10 from the byte constructor) is ignored, leaving both unchanged.
     */
    public final void setSlot(int index, int slotValue) {
        int[] slots = (int[]) this.source;
        if (index >= slots.length) {
            return;
        }
        this.value = (1 << index) | this.value;
        slots[index] = slotValue;
    }

    /**
     * Stores an absolute retry time in milliseconds under "retry". The input is first parsed as an
     * English date in the given pattern; if that fails it is read as seconds from now, e.g. "120"
     * at now = 1,000,000 ms stores 1,120,000. Text that is neither makes parseLong throw to the
     * caller, and a null input stores nothing.
     */
    public final void storeRetryTime(String retryAfter) {
        Date date;
        long time;
        if (retryAfter == null) {
            return;
        }
        int missing = 0;
        try {
            date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).parse(retryAfter);
            if (date == null) {
                missing = 1;
            }
            if (missing != 0) {
                time = 0;
            } else {
                time = date.getTime();
            }
        } catch (Throwable th) {
            ErrorLogger.logError(th);
            date = null;
            time = 0;
        }
        // not a date: the value is a delay in seconds
        if (date == null) {
            time = (Long.parseLong(retryAfter) * 1000) + System.currentTimeMillis();
        }
        // A time of 0 is never written.
        if (time != 0) {
            ((SharedPreferences) this.source).edit().putLong("retry", time).apply();
        }
    }

    /**
     * Appends one exception to the log. All entries are loaded, and at ten or more one is pruned
     * before the append, so the new entry itself is never the one dropped. commit writes before
     * returning, and the lock keeps callers on this instance from interleaving their load, change
     * and write.
     */
    public final synchronized void storeException(String exception) {
        if (!TextUtils.isEmpty(exception)) {
            ArrayList stored = loadExceptions(true);
            if (stored.size() >= 10) {
                pruneFatalExceptions(exception, stored);
            }
            stored.add(exception);
            ((SharedPreferences) this.source).edit().putString("exceptions", joinExceptions(stored)).commit();
            ErrorLogger.log("ExceptionsStore", "storeException", "done");
        } else {
            ErrorLogger.log("ExceptionsStore", "storeException", "skip");
        }
    }

    /**
     * Kind 11 prints value as the count and source as the unchanged names; other kinds use
     * Object's form.
     */
    public final String toString() {
        switch (this.kind) {
            case 11:
                return "ExistenceFilter{count=" + this.value + ", unchangedNames=" + this.source + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Maps value 1 to zzjj.zzc, 2 to zzjj.zzd and anything else to zzjj.zze, following the value
     * chosen in forHashVersion.
     */
    public final byte[] zzb() {
        int index = this.value - 1;
        if (index != 0) {
            return index != 1 ? zzjj.zze : zzjj.zzd;
        }
        return zzjj.zzc;
    }

    /**
     * Only kind is set; source stays null and value 0.
     */
    public MultiHelper(char c, int kind) {
        this.kind = kind;
    }

    /**
     * Kind 6 prepares ten slots for setSlot; any other kind sets up transform with JPEG at quality
     * 100.
     */
    public MultiHelper(byte b, int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.source = new int[10];
                return;
            default:
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                this.source = compressFormat;
                this.value = 100;
                return;
        }
    }

    /**
     * Kind 7 prepares a dialog builder; any other kind opens the private "exceptions" preferences
     * and reads the minimum log level from "active".
     */
    public MultiHelper(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // Passing 0 resolves the theme's alertDialogTheme, and that id is passed through
                // again for the wrapper, where an id with a nonzero package byte comes back
                // unchanged.
                int theme = resolveDialogTheme(context, 0);
                this.source = new DialogParams(new ContextThemeWrapper(context, resolveDialogTheme(context, theme)));
                this.value = theme;
                return;
            default:
                SharedPreferences sharedPreferences = context.getSharedPreferences("exceptions", 0);
                // source is assigned before the try because clearStoredExceptions in the catch
                // reads it.
                this.source = sharedPreferences;
                int level;
                try {
                    String activeLevel = sharedPreferences.getString("active", "");
                    if (!TextUtils.isEmpty(activeLevel)) {
                        // The stored name is uppercased before parsing, so "warn" and "WARN" give
                        // the same level; an empty name or any failure falls back to 1, and a
                        // failure also wipes the stored log and level.
                        level = ParseHelper.parseLevel(activeLevel.toUpperCase());
                    } else {
                        level = 1;
                    }
                } catch (Throwable th) {
                    ErrorLogger.logError(th);
                    clearStoredExceptions();
                    level = 1;
                }
                this.value = level;
                return;
        }
    }

    /**
     * decodeValue reads this value through EnumOrdinals.ordinal to choose the type-order-4
     * handling.
     */
    public MultiHelper(FirebaseFirestore firestore) {
        this.kind = 8;
        this.source = firestore;
        this.value = 1;
    }

    public MultiHelper(ConnectionContext connectionContext) {
        this.kind = 10;
        this.source = connectionContext;
        this.value = -9;
    }

    /**
     * Same fields as the next constructor; only the argument order differs.
     */
    public MultiHelper(Object source, int value, int kind) {
        this.kind = kind;
        this.source = source;
        this.value = value;
    }

    public MultiHelper(int value, Object source, int kind) {
        this.kind = kind;
        this.value = value;
        this.source = source;
    }

    /**
     * The second int is not stored; value and intent are later handed to handleActivityResult in
     * onRequestComplete.
     */
    public MultiHelper(int value, int unused, Intent intent) {
        this.kind = 17;
        this.value = value;
        this.source = intent;
    }

    /**
     * Compresses the bitmap with the format and quality held in source and value, then recycles
     * the input resource, so its bitmap must not be used after this call; the result wraps the
     * compressed bytes.
     */
    public Resource transform(Resource imageResource, Options transformOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) imageResource.get()).compress((Bitmap.CompressFormat) this.source, this.value, byteArrayOutputStream);
        imageResource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    // A theme id of 0 or less picks the context theme's alertDialogTheme, as AlertDialog does.
    private static int resolveDialogTheme(Context context, int theme) {
        // The top byte is the resource package id, e.g. 0x7f0e0001 gives 0x7f and is returned as
        // is, while 0 gives 0 and falls through to the attribute lookup.
        if (((theme >>> 24) & 255) >= 1) {
            return theme;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    /**
     * Applies the collected DialogParams to an AlertDialog.Builder themed with value. A custom
     * title view replaces both title and icon; an adapter gives a single-choice list at
     * checkedItem when isSingleChoice is set, otherwise a plain list; a view is set last as the
     * content.
     */
    public final AlertDialog buildAlertDialog() {
        DialogParams params = (DialogParams) this.source;
        int theme = this.value;
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context, theme);
        View customTitle = params.customTitleView;
        if (customTitle != null) {
            builder.setCustomTitle(customTitle);
        } else {
            CharSequence title = params.title;
            if (title != null) {
                builder.setTitle(title);
            }
            Drawable icon = params.icon;
            if (icon != null) {
                builder.setIcon(icon);
            }
        }
        CharSequence message = params.message;
        if (message != null) {
            builder.setMessage(message);
        }
        CharSequence positiveText = params.positiveButtonText;
        if (positiveText != null) {
            // Without a listener the button still shows and only dismisses the dialog.
            builder.setPositiveButton(positiveText, params.positiveButtonListener);
        }
        if (params.adapter != null) {
            if (params.isSingleChoice) {
                builder.setSingleChoiceItems(params.adapter, params.checkedItem, params.onClickListener);
            } else {
                builder.setAdapter(params.adapter, params.onClickListener);
            }
        }
        View contentView = params.view;
        if (contentView != null) {
            builder.setView(contentView);
        }
        AlertDialog dialog = builder.create();
        dialog.setCancelable(params.cancelable);
        // Cancelling on an outside touch is switched on only for cancelable dialogs.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are cleared; the key listener is set only when params holds
        // one.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    /**
     * Moves the bottom sheet to the state stored in value and always reports the action as
     * handled.
     */
    public boolean perform(View view) {
        ((BottomSheetBehavior) this.source).setState(this.value);
        return true;
    }

    /**
     * Only a null error is handled: the request's extras are wrapped and passed with value and
     * intent to handleActivityResult. The extras and the static pending key are then cleared, and
     * the cleared key is written to preferences, where putString with null removes that entry.
     */
    public final void onRequestComplete(PendingRequest pendingRequest, j error) {
        if (error == null) {
            Bundle extras = pendingRequest.extras;
            RequestBundle requestBundle = new RequestBundle(pendingRequest, extras);
            com.bumptech.glide.e_2.handleActivityResult(this.value, (Intent) this.source, requestBundle);
            pendingRequest.extras = null;
            PendingRequest.pendingControllerKey = null;
            // This call comes before the application context is read on the next line.
            j0_2.sdkInitialized();
            com.facebook.n_2.applicationContext.getSharedPreferences("com.facebook.LikeActionController.CONTROLLER_STORE_KEY", 0).edit().putString("PENDING_CONTROLLER_KEY", PendingRequest.pendingControllerKey).apply();
        } else {
            b0_2 cache = PendingRequest.controllerCache;
            HashSet loggingBehaviors = com.facebook.n_2.loggingBehaviors;
        }
    }
}
