/*
 * Gathers many unrelated callback, factory and codec implementations in one class, where the
 * integer mode picked at construction decides what each overridden method does. Each method
 * numbers its modes in its own way: build uses 12, 13, 15 and 16, the key and parameter codecs use
 * their own values between 0 and 25, the binder adapter uses 5 and 17, and unmatched values fall
 * to an else branch. The only instance state is mode, so the methods need no call order, but
 * reassigning the public mode field switches every branching method at once. The companion holds
 * static helpers for app-event logging, parameter normalisation, identifier checks, work-schedule
 * timing, install-referrer lookup, view-based event parameters and a daily flush timer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zzbd
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.internal.ads.G1
import com.google.android.gms.internal.ads.H1
import com.google.android.gms.internal.ads.I1
import com.google.android.gms.internal.ads.J1
import com.google.android.gms.internal.ads.K1
import com.google.android.gms.internal.ads.L0
import com.google.android.gms.internal.ads.L1
import com.google.android.gms.internal.ads.M1
import com.google.android.gms.internal.ads.N1
import com.google.android.gms.internal.ads.O1
import com.google.android.gms.internal.ads.P1
import com.google.android.gms.internal.ads.R1
import com.google.android.gms.internal.ads.U1
import com.google.android.gms.internal.ads.V1
import com.google.android.gms.internal.ads.Y1
import com.google.android.gms.internal.ads.e2
import com.google.android.gms.internal.ads.f2
import com.google.android.gms.internal.ads.g2
import com.google.android.gms.internal.ads.h1
import com.google.android.gms.internal.ads.h2
import com.google.android.gms.internal.ads.zzadu
import com.google.android.gms.internal.ads.zzaea
import com.google.android.gms.internal.ads.zzblp
import com.google.android.gms.internal.ads.zzbpu
import com.google.android.gms.internal.ads.zzbpz
import com.google.android.gms.internal.ads.zzbqb
import com.google.android.gms.internal.ads.zzbwl
import com.google.android.gms.internal.ads.zzccp
import com.google.android.gms.internal.ads.zzccr
import com.google.android.gms.internal.ads.zzcjc
import com.google.android.gms.internal.ads.zzgol
import com.google.android.gms.internal.ads.zzgop
import com.google.android.gms.internal.ads.zzgpo
import com.google.android.gms.internal.ads.zzgps
import com.google.android.gms.internal.ads.zzgpw
import com.google.android.gms.internal.ads.zzgqq
import com.google.android.gms.internal.ads.zzgqy
import com.google.android.gms.internal.ads.zzhbs
import com.google.android.gms.internal.ads.zzhbt
import com.google.android.gms.internal.ads.zzn
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.AbstractMap
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.scheduling.TaskContext
import org.json.JSONObject

/**
 * Implements twenty-five interfaces at once, and each override that branches does so on mode.
 * Because mode is a public var, a caller that changes it changes the behaviour of every such
 * override for everyone holding this instance.
 */
class MultiModeHelper(@JvmField var mode: Int) :
    zzhbt, zzn, zzo, zzccp, zzccr,
    zzbpz, zzbqb, zzbd, zzbwl, zzaea, ComponentFactory<Any>, AutoMigrationSpec,
    GlideExecutor.UncaughtThrowableStrategy, ModelLoaderFactory<Any, Any>, FileLoader.FileOpener<InputStream>,
    ResourceTranscoder<AnimatedDrawable, ByteArray>, TransitionFactory<Any>, FactoryPools.Factory<Any>, TaskContext,
    zzgpw, zzgps, zzgpo, zzgop, zzgol, zzgqy {

    /**
     * Mode 12 is the value for which build passes this instance into FileOpenerAdapter, so the
     * no-argument form lines up with the open, close and getDataClass overrides below.
     */
    constructor() : this(12)

    /**
     * The first argument goes through mapType, so a call with 5 yields mode 0 while a call with 21
     * keeps mode 21.
     */
    constructor(mode: Int, extra: Int) : this(mapType(mode))

    /**
     * Chooses a model loader by mode: 12 wraps an adapter around this instance, and 13 builds a
     * plain loader. Modes 15 and 16 wrap registry loaders for Uri to AssetFileDescriptor and Uri
     * to InputStream, and every other mode wraps the registry's UrlModel to InputStream loader.
     * The registry is consulted only in 15, 16 and the fallback, and the unchecked cast only
     * changes the static type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(registry: LoaderRegistry): ModelLoader<Any, Any> = when (this.mode) {
        12 -> WrappingModelLoader(0, FileOpenerAdapter(1, this))
        13 -> PlainModelLoader(0)
        15 -> WrappingModelLoader(3, registry.build(Uri::class.java, AssetFileDescriptor::class.java))
        16 -> WrappingModelLoader(3, registry.build(Uri::class.java, InputStream::class.java))
        else -> UrlModelLoader(registry.build(UrlModel::class.java, InputStream::class.java))
    } as ModelLoader<Any, Any>

    /**
     * All four branches make the same call, so the real choice happens inside createExecutor: 0, 1
     * and 2 pick the background, lightweight and blocking executors, and everything else picks the
     * UI-thread one.
     */
    override fun create(container: ComponentContainer): Any = when (this.mode) {
        0 -> createExecutor(container)
        1 -> createExecutor(container)
        2 -> createExecutor(container)
        else -> createExecutor(container)
    }

    /**
     * Serialises a key into a ProtoKeySerialization: mode 3 takes KMS AEAD keys, 7 KMS envelope
     * keys, 18 AES-CTR-HMAC, 22 AES-EAX, and any other mode AES-GCM. Each branch first casts key
     * to its data class, so a mismatched key throws ClassCastException before anything is built.
     * It then fills nested builders and passes create the type URL, REMOTE for the two KMS kinds
     * or SYMMETRIC for the AES kinds, the output prefix derived from the variant, and the key's
     * idRequirement.
     */
    @Throws(GeneralSecurityException::class)
    override fun zza(key: CryptoKey, access: KeyAccess?): zzgqq {
        val remote = MaterialKind.REMOTE
        val symmetric = MaterialKind.SYMMETRIC
        return when (this.mode) {
            3 -> {
                val kmsKey = key as KmsAeadKeyData
                KmsAeadSerialization.registryKey
                val keyBuilder = e2.y()
                val formatBuilder = f2.y()
                // Only the key URI goes into the format; the variant travels separately as the
                // output-prefix argument of create.
                val keyUri = kmsKey.parameters.keyUri
                formatBuilder.f()
                f2.C(formatBuilder.A as f2, keyUri)
                val format = formatBuilder.zzbr() as f2
                keyBuilder.f()
                e2.C(keyBuilder.A as e2, format)
                ProtoKeySerialization.create(
                    "type.googleapis.com/google.crypto.tink.KmsAeadKey",
                    (keyBuilder.zzbr() as e2).zzaN(), remote,
                    KmsAeadSerialization.toOutputPrefix(kmsKey.parameters.variant), kmsKey.idRequirement
                )
            }

            7 -> {
                val envelopeKey = key as KmsEnvelopeKeyData
                KmsEnvelopeSerialization.registryKey
                val keyBuilder = g2.y()
                // The whole envelope format comes from toKeyFormat, the same helper that mode 5 of
                // the parameter serialiser uses for its template value.
                val format = KmsEnvelopeSerialization.toKeyFormat(envelopeKey.parameters)
                keyBuilder.f()
                g2.C(keyBuilder.A as g2, format)
                ProtoKeySerialization.create(
                    "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey",
                    (keyBuilder.zzbr() as g2).zzaN(), remote,
                    KmsEnvelopeSerialization.toOutputPrefix(envelopeKey.parameters.variant), envelopeKey.idRequirement
                )
            }

            // Two parts are built before the outer message: ivSize flows into aesParams, which
            // together with the AES key bytes forms aesKey, and toHmacParams output together with
            // the HMAC key bytes forms hmacKey. aesKey and hmacKey are then attached to keyBuilder
            // in that order.
            18 -> {
                val keyData = key as AesCtrHmacKeyData
                AesCtrHmacSerialization.registryKey
                val keyBuilder = G1.y()
                val aesKeyBuilder = I1.y()
                val aesParamsBuilder = K1.y()
                val ivSize = keyData.parameters.ivSize
                aesParamsBuilder.f()
                K1.A(aesParamsBuilder.A as K1, ivSize)
                val aesParams = aesParamsBuilder.zzbr() as K1
                aesKeyBuilder.f()
                I1.C(aesKeyBuilder.A as I1, aesParams)
                val aesBytes = keyData.aesKeyBytes.rawBytes()
                val aesValue = ProtoByteString.copyFrom(aesBytes, 0, aesBytes.size)
                aesKeyBuilder.f()
                I1.D(aesKeyBuilder.A as I1, aesValue)
                val aesKey = aesKeyBuilder.zzbr() as I1
                keyBuilder.f()
                G1.D(keyBuilder.A as G1, aesKey)
                val hmacKeyBuilder = U1.y()
                val parameters = keyData.parameters
                val hmacParams = AesCtrHmacSerialization.toHmacParams(parameters)
                hmacKeyBuilder.f()
                U1.E(hmacKeyBuilder.A as U1, hmacParams)
                val hmacBytes = keyData.hmacKeyBytes.rawBytes()
                val hmacValue = ProtoByteString.copyFrom(hmacBytes, 0, hmacBytes.size)
                hmacKeyBuilder.f()
                U1.F(hmacKeyBuilder.A as U1, hmacValue)
                val hmacKey = hmacKeyBuilder.zzbr() as U1
                keyBuilder.f()
                G1.E(keyBuilder.A as G1, hmacKey)
                ProtoKeySerialization.create(
                    "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
                    (keyBuilder.zzbr() as G1).zzaN(), symmetric,
                    AesCtrHmacSerialization.toOutputPrefix(parameters.variant), keyData.idRequirement
                )
            }

            // The EAX key message gets the IV-size message and the key's byte array, and nothing
            // else is written before create.
            22 -> {
                val keyData = key as AesEaxKeyData
                AesEaxSerialization.registryKey
                val keyBuilder = L1.y()
                val parameters = keyData.parameters
                val paramsBuilder = N1.y()
                val ivSize = parameters.ivSize
                paramsBuilder.f()
                N1.A(paramsBuilder.A as N1, ivSize)
                val eaxParams = paramsBuilder.zzbr() as N1
                keyBuilder.f()
                L1.D(keyBuilder.A as L1, eaxParams)
                val bytes = keyData.keyBytes.rawBytes()
                val value = ProtoByteString.copyFrom(bytes, 0, bytes.size)
                keyBuilder.f()
                L1.E(keyBuilder.A as L1, value)
                ProtoKeySerialization.create(
                    "type.googleapis.com/google.crypto.tink.AesEaxKey",
                    (keyBuilder.zzbr() as L1).zzaN(), symmetric,
                    AesEaxSerialization.toOutputPrefix(keyData.parameters.variant), keyData.idRequirement
                )
            }

            else -> {
                // The fallback writes only the raw key bytes into its message; the variant reaches
                // create as the output prefix and idRequirement as the last argument.
                val keyData = key as AesGcmKeyData
                AesGcmSerialization.registryKey
                val keyBuilder = O1.y()
                val bytes = keyData.keyBytes.rawBytes()
                val value = ProtoByteString.copyFrom(bytes, 0, bytes.size)
                keyBuilder.f()
                O1.C(keyBuilder.A as O1, value)
                ProtoKeySerialization.create(
                    "type.googleapis.com/google.crypto.tink.AesGcmKey",
                    (keyBuilder.zzbr() as O1).zzaN(), symmetric,
                    AesGcmSerialization.toOutputPrefix(keyData.parameters.variant), keyData.idRequirement
                )
            }
        }
    }

    /**
     * Returns a fresh, empty list on every call, so no two pooled objects from this factory share
     * a list.
     */
    override fun create(): Any {
        return ArrayList<Any>()
    }

    /**
     * Ignores both the data source and the first-resource flag and returns the same shared
     * transition object every time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(dataSource: DataOrigin, isFirstResource: Boolean): Transition<Any> {
        return com.bumptech.glide.request.transition.a.a as Transition<Any>
    }

    /**
     * Serialises parameters into a key template: mode 1 KMS AEAD, 5 KMS envelope, 16 AES-CTR-HMAC,
     * 20 AES-EAX, 24 AES-GCM, and any other mode AES-GCM-SIV. Every branch sets the type URL, then
     * a format as the value, then the output prefix from the variant, before finishing the
     * template. Each type URL equals the one its parsing counterpart in zza(serialized) checks (2,
     * 6, 17, 21, 25 and the fallback).
     */
    @Throws(GeneralSecurityException::class)
    override fun zza(params: KeyParameters): zzgqq = when (this.mode) {
        1 -> {
            val kmsParams = params as KmsAeadParams
            KmsAeadSerialization.registryKey
            val template = Y1.y()
            template.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey")
            val formatBuilder = f2.y()
            val keyUri = kmsParams.keyUri
            formatBuilder.f()
            f2.C(formatBuilder.A as f2, keyUri)
            template.setValue((formatBuilder.zzbr() as f2).zzaN())
            template.setOutputPrefix(KmsAeadSerialization.toOutputPrefix(kmsParams.variant))
            ProtoParametersSerialization.create(template.zzbr() as Y1)
        }

        5 -> {
            val envelopeParams = params as KmsEnvelopeParams
            KmsEnvelopeSerialization.registryKey
            val template = Y1.y()
            template.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")
            template.setValue(KmsEnvelopeSerialization.toKeyFormat(envelopeParams).zzaN())
            template.setOutputPrefix(KmsEnvelopeSerialization.toOutputPrefix(envelopeParams.variant))
            ProtoParametersSerialization.create(template.zzbr() as Y1)
        }

        // The key branch relies on key bytes, but this format records the AES and HMAC key sizes
        // explicitly beside ivSize and the HMAC parameters. Mode 17 later passes them back to
        // setAesKeySize and setHmacKeySize.
        16 -> {
            val ctrHmacParams = params as AesCtrHmacParams
            AesCtrHmacSerialization.registryKey
            val template = Y1.y()
            template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")
            val formatBuilder = H1.y()
            val aesFormatBuilder = J1.y()
            val aesParamsBuilder = K1.y()
            val ivSize = ctrHmacParams.ivSize
            aesParamsBuilder.f()
            K1.A(aesParamsBuilder.A as K1, ivSize)
            val aesParams = aesParamsBuilder.zzbr() as K1
            aesFormatBuilder.f()
            J1.B(aesFormatBuilder.A as J1, aesParams)
            aesFormatBuilder.f()
            J1.C(aesFormatBuilder.A as J1, ctrHmacParams.aesKeySize)
            val aesFormat = aesFormatBuilder.zzbr() as J1
            formatBuilder.f()
            H1.C(formatBuilder.A as H1, aesFormat)
            val hmacFormatBuilder = V1.y()
            val hmacParams = AesCtrHmacSerialization.toHmacParams(ctrHmacParams)
            hmacFormatBuilder.f()
            V1.C(hmacFormatBuilder.A as V1, hmacParams)
            hmacFormatBuilder.f()
            V1.D(hmacFormatBuilder.A as V1, ctrHmacParams.hmacKeySize)
            val hmacFormat = hmacFormatBuilder.zzbr() as V1
            formatBuilder.f()
            H1.D(formatBuilder.A as H1, hmacFormat)
            template.setValue((formatBuilder.zzbr() as H1).zzaN())
            template.setOutputPrefix(AesCtrHmacSerialization.toOutputPrefix(ctrHmacParams.variant))
            ProtoParametersSerialization.create(template.zzbr() as Y1)
        }

        // The EAX format pairs the IV-size message with keySize, and mode 21 reads both back.
        20 -> {
            val eaxParams = params as AesEaxParams
            AesEaxSerialization.registryKey
            val template = Y1.y()
            template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey")
            val formatBuilder = M1.y()
            val paramsBuilder = N1.y()
            val ivSize = eaxParams.ivSize
            paramsBuilder.f()
            N1.A(paramsBuilder.A as N1, ivSize)
            val protoParams = paramsBuilder.zzbr() as N1
            formatBuilder.f()
            M1.B(formatBuilder.A as M1, protoParams)
            formatBuilder.f()
            M1.C(formatBuilder.A as M1, eaxParams.keySize)
            template.setValue((formatBuilder.zzbr() as M1).zzaN())
            template.setOutputPrefix(AesEaxSerialization.toOutputPrefix(eaxParams.variant))
            ProtoParametersSerialization.create(template.zzbr() as Y1)
        }

        // GCM and GCM-SIV formats hold only the key size; the variant is carried by the template's
        // output prefix.
        24 -> {
            val gcmParams = params as AesGcmParams
            AesGcmSerialization.registryKey
            val template = Y1.y()
            template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey")
            val formatBuilder = P1.y()
            val keySize = gcmParams.keySize
            formatBuilder.f()
            P1.A(formatBuilder.A as P1, keySize)
            template.setValue((formatBuilder.zzbr() as P1).zzaN())
            template.setOutputPrefix(AesGcmSerialization.toOutputPrefix(gcmParams.variant))
            ProtoParametersSerialization.create(template.zzbr() as Y1)
        }

        else -> {
            val sivParams = params as AesGcmSivParams
            AesGcmSivSerialization.registryKey
            val template = Y1.y()
            template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey")
            val formatBuilder = R1.y()
            val keySize = sivParams.keySize
            formatBuilder.f()
            R1.A(formatBuilder.A as R1, keySize)
            template.setValue((formatBuilder.zzbr() as R1).zzaN())
            template.setOutputPrefix(AesGcmSivSerialization.toOutputPrefix(sivParams.variant))
            ProtoParametersSerialization.create(template.zzbr() as Y1)
        }
    }

    /**
     * Returns a fixed parameter preset per mode. Modes 9 and 10 run the same L0 calls and differ
     * only in passing 16 or 32 to k, and 11 and 12 differ only in passing 16 or 32 to j. Mode 13
     * gives AES-CTR-HMAC with AES key size 16, HMAC key size 32, tag size 16 and IV size 16. Every
     * other mode raises the AES key size and tag size to 32 and keeps the rest. The STANDARD
     * constants are read once up front and shared by all branches.
     */
    @Throws(GeneralSecurityException::class)
    override fun zza_4(): Any {
        val gcmVariant = AesGcmVariant.STANDARD
        val eaxVariant = AesEaxVariant.STANDARD
        val ctrHmacVariant = AesCtrHmacVariant.STANDARD
        val hashType = HashType.STANDARD
        return when (this.mode) {
            9 -> {
                val builder = L0(null as Any?)
                builder.d()
                builder.k(16)
                builder.o()
                builder.D = gcmVariant
                builder.y()
            }

            10 -> {
                val builder = L0(null as Any?)
                builder.d()
                builder.k(32)
                builder.o()
                builder.D = gcmVariant
                builder.y()
            }

            11 -> {
                val builder = L0()
                builder.e(16)
                builder.j(16)
                builder.p()
                builder.D = eaxVariant
                builder.x()
            }

            12 -> {
                val builder = L0()
                builder.e(16)
                builder.j(32)
                builder.p()
                builder.D = eaxVariant
                builder.x()
            }

            13 -> {
                val builder = AesCtrHmacParamsBuilder()
                builder.setAesKeySize(16)
                builder.setHmacKeySize(32)
                builder.setTagSize(16)
                builder.setIvSize(16)
                builder.hashType = hashType
                builder.variant = ctrHmacVariant
                builder.build()
            }

            else -> {
                val builder = AesCtrHmacParamsBuilder()
                builder.setAesKeySize(32)
                builder.setHmacKeySize(32)
                builder.setTagSize(32)
                builder.setIvSize(16)
                builder.hashType = hashType
                builder.variant = ctrHmacVariant
                builder.build()
            }
        }
    }

    /**
     * Turns a binder into a typed interface, and a null argument gives null. Otherwise
     * queryLocalInterface returns the in-process object registered under the descriptor, if any.
     * Only when that result is not of the expected type is a new proxy wrapped around the binder.
     * Mode 5 uses the flag-retriever supplier descriptor, 17 the measurement manager, and every
     * other mode the rewarded-ad creator. A non-null argument that is not an IBinder throws
     * ClassCastException.
     */
    override fun zza_3(o1: Any?): Any? {
        val currentMode = this.mode
        var result: Any? = null
        when (currentMode) {
            5 -> {
                if (o1 != null) {
                    val localInterface = (o1 as IBinder)
                        .queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy")
                    result = if (localInterface is FlagSupplierProxy) {
                        localInterface
                    } else {
                        FlagSupplierProxy(o1, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy")
                    }
                }
                return result
            }

            17 -> {
                MeasurementManagerStub.stubMarker
                if (o1 != null) {
                    val localInterface = (o1 as IBinder)
                        .queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager")
                    result = if (localInterface is zzcjc) {
                        localInterface
                    } else {
                        MeasurementManagerProxy(o1, "com.google.android.gms.ads.measurement.IMeasurementManager")
                    }
                }
                return result
            }

            else -> {
                if (o1 != null) {
                    val localInterface = (o1 as IBinder)
                        .queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator")
                    result = if (localInterface is RewardedAdCreatorProxy) {
                        localInterface
                    } else {
                        RewardedAdCreatorProxy(o1, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator")
                    }
                }
                return result
            }
        }
    }

    /**
     * Mode 13 turns the object into a byte stream over its string form, encoded with
     * TextCharsets.DEFAULT, so {"a":1} becomes a stream over that text. Any other mode hands the
     * object back unchanged.
     */
    override fun zza(jsonObject: JSONObject): Any {
        return when (this.mode) {
            13 -> {
                TextCharsets.DEFAULT
                ByteArrayInputStream(jsonObject.toString().toByteArray(TextCharsets.DEFAULT))
            }

            else -> jsonObject
        }
    }

    /**
     * Builds the runtime primitive for a key. Mode 0 expects a KMS envelope key: it resolves the
     * KMS client for kekUri, takes zzb from it, and turns the data-key parameters into a template.
     * It then wraps the resulting EnvelopeAead with the key's output prefix. Any other mode
     * expects CipherKeyData and wraps its key bytes and output prefix directly.
     */
    @Throws(GeneralSecurityException::class)
    override fun zza(key: CryptoKey): Any = when (this.mode) {
        0 -> {
            val envelopeKey = key as KmsEnvelopeKeyData
            KmsEnvelopePrimitive.registryKey
            val parameters = envelopeKey.parameters
            val kekUri = parameters.kekUri
            val dekParameters = parameters.dekParameters
            val remoteAead = KmsClientLookup.forUri(kekUri).zzb()
            EnvelopeAead.associatedBytes
            // A template parse failure is rethrown as GeneralSecurityException with the original
            // as its cause, so callers see only this method's declared failure type. The KMS
            // lookup above has already run by then.
            val dekTemplate = try {
                Y1.B(ParametersCodec.serialize(dekParameters), ProtoExtensions.emptyRegistry)
            } catch (u: ProtoParseException) {
                throw GeneralSecurityException(u)
            }
            val aead = EnvelopeAead(dekTemplate, remoteAead)
            PrefixedPrimitive(aead, envelopeKey.outputPrefix.toByteArray())
        }

        else -> {
            val keyData = key as CipherKeyData
            CipherKeyPrimitive.registryKey
            // Mode 1 when a cipher is cached for this thread, mode 4 otherwise.
            if (CipherProvider.localCipher.get() != null) {
                PrefixedPrimitive(1, (keyData.keyBytes.bytes as ImmutableBytes).toByteArray(), keyData.outputPrefix.toByteArray())
            } else {
                PrefixedPrimitive(4, (keyData.keyBytes.bytes as ImmutableBytes).toByteArray(), keyData.outputPrefix.toByteArray())
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun zza(serialized: zzgqq, access: KeyAccess?): CryptoKey = when (this.mode) {
        4 -> {
            val serialization = serialized as ProtoKeySerialization
            KmsAeadSerialization.registryKey
            if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.KmsAeadKey") {
                throw IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey")
            }
            try {
                val proto = e2.z(serialization.value, ProtoExtensions.emptyRegistry)
                // A version of 1 or higher fails here, and the whole parsed message is appended to
                // the error text.
                if (proto.zza() != 0) {
                    throw GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + proto)
                }
                val keyUri = proto.A().B()
                val variant = KmsAeadSerialization.toVariant(serialization.outputPrefixType)
                KmsAeadKeyData.create(KmsAeadParams(keyUri, variant), serialization.idRequirement)
            } catch (u: ProtoParseException) {
                throw GeneralSecurityException("Parsing KmsAeadKey failed: ", u)
            }
        }

        8 -> {
            val serialization = serialized as ProtoKeySerialization
            KmsEnvelopeSerialization.registryKey
            if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey") {
                throw IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey")
            }
            try {
                val proto = g2.z(serialization.value, ProtoExtensions.emptyRegistry)
                if (proto.zza() != 0) {
                    throw GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + proto)
                }
                KmsEnvelopeKeyData.create(
                    KmsEnvelopeSerialization.toParameters(proto.A(), serialization.outputPrefixType),
                    serialization.idRequirement
                )
            } catch (u: ProtoParseException) {
                throw GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", u)
            }
        }

        19 -> {
            val serialization = serialized as ProtoKeySerialization
            AesCtrHmacSerialization.registryKey
            if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey") {
                throw IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey")
            }
            try {
                val proto = G1.z(serialization.value, ProtoExtensions.emptyRegistry)
                if (proto.zza() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                }
                // Versions are checked at three levels, the outer message and both inner ones, so
                // a nonzero version in either inner part rejects the whole key.
                if (proto.A().zza() != 0) {
                    throw GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted")
                }
                if (proto.B().zza() != 0) {
                    throw GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted")
                }
                val builder = AesCtrHmacParamsBuilder()
                // The AES and HMAC key sizes are the sizes of the same values wrapped below as
                // secret bytes, so the sizes and the key material always agree. For example, a
                // 32-entry AES value yields setAesKeySize(32). The IV and tag sizes come from the
                // nested messages.
                builder.setAesKeySize(proto.A().B().size())
                builder.setHmacKeySize(proto.B().C().size())
                builder.setIvSize(proto.A().A().zza())
                builder.setTagSize(proto.B().B().zza())
                builder.hashType = AesCtrHmacSerialization.toHashType(proto.B().B().y())
                builder.variant = AesCtrHmacSerialization.toVariant(serialization.outputPrefixType)
                val parameters = builder.build()
                // The finished parameters, both wrapped secrets and the idRequirement are then
                // combined by a separate builder.
                val keyBuilder = L0(null as BuilderMarker?)
                keyBuilder.A = parameters
                keyBuilder.B = SecretBytesCodec.wrap(proto.A().B().toByteArray())
                keyBuilder.C = SecretBytesCodec.wrap(proto.B().C().toByteArray())
                keyBuilder.D = serialization.idRequirement
                keyBuilder.w()
            } catch (u: ProtoParseException) {
                throw GeneralSecurityException("Parsing AesCtrHmacAeadKey failed")
            }
        }

        23 -> {
            val serialization = serialized as ProtoKeySerialization
            AesEaxSerialization.registryKey
            if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
                throw IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey")
            }
            try {
                val proto = L1.z(serialization.value, ProtoExtensions.emptyRegistry)
                if (proto.zza() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                }
                // The size passed to j is the length of the same value wrapped below as the key's
                // secret bytes, and the value passed to e comes from proto.A().
                val paramsBuilder = L0()
                paramsBuilder.j(proto.B().size())
                paramsBuilder.e(proto.A().zza())
                paramsBuilder.p()
                paramsBuilder.D = AesEaxSerialization.toVariant(serialization.outputPrefixType)
                val parameters = paramsBuilder.x()
                val keyBuilder = h1(3)
                keyBuilder.A = parameters
                keyBuilder.B = SecretBytesCodec.wrap(proto.B().toByteArray())
                keyBuilder.C = serialization.idRequirement
                keyBuilder.e()
            } catch (u: ProtoParseException) {
                throw GeneralSecurityException("Parsing AesEaxcKey failed")
            }
        }

        else -> {
            val serialization = serialized as ProtoKeySerialization
            AesGcmSerialization.registryKey
            if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
                throw IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseKey")
            }
            try {
                val proto = O1.z(serialization.value, ProtoExtensions.emptyRegistry)
                if (proto.zza() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                }
                // The size passed to k is the length of the value wrapped below as the secret
                // bytes, so a 16-entry value yields k(16).
                val paramsBuilder = L0(null as Any?)
                paramsBuilder.k(proto.A().size())
                paramsBuilder.d()
                paramsBuilder.o()
                paramsBuilder.D = AesGcmSerialization.toVariant(serialization.outputPrefixType)
                val parameters = paramsBuilder.y()
                val keyBuilder = h1(4)
                keyBuilder.A = parameters
                keyBuilder.B = SecretBytesCodec.wrap(proto.A().toByteArray())
                keyBuilder.C = serialization.idRequirement
                keyBuilder.f()
            } catch (u: ProtoParseException) {
                throw GeneralSecurityException("Parsing AesGcmKey failed")
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun zza(serialized: zzgqq): KeyParameters = when (this.mode) {
        2 -> {
            val serialization = serialized as ProtoParametersSerialization
            KmsAeadSerialization.registryKey
            val matches = serialization.template.E() == "type.googleapis.com/google.crypto.tink.KmsAeadKey"
            val template = serialization.template
            if (!matches) {
                throw IllegalArgumentException(
                    "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: " + template.E()
                )
            }
            val format = try {
                f2.A(template.D(), ProtoExtensions.emptyRegistry)
            } catch (u: ProtoParseException) {
                throw GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", u)
            }
            val keyUri = format.B()
            val variant = KmsAeadSerialization.toVariant(template.C())
            KmsAeadParams(keyUri, variant)
        }

        6 -> {
            val serialization = serialized as ProtoParametersSerialization
            KmsEnvelopeSerialization.registryKey
            val matches = serialization.template.E() == "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey"
            val template = serialization.template
            if (!matches) {
                throw IllegalArgumentException(
                    "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: " + template.E()
                )
            }
            val format = try {
                h2.B(template.D(), ProtoExtensions.emptyRegistry)
            } catch (u: ProtoParseException) {
                throw GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", u)
            }
            KmsEnvelopeSerialization.toParameters(format, template.C())
        }

        17 -> {
            val serialization = serialized as ProtoParametersSerialization
            AesCtrHmacSerialization.registryKey
            val matches = serialization.template.E() == "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey"
            val template = serialization.template
            if (!matches) {
                throw IllegalArgumentException(
                    "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: " + template.E()
                )
            }
            val format = try {
                H1.z(template.D(), ProtoExtensions.emptyRegistry)
            } catch (u: ProtoParseException) {
                throw GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", u)
            }
            // Only the version of format.B() is checked before the sizes, hash type and variant
            // are read.
            if (format.B().zzc() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val builder = AesCtrHmacParamsBuilder()
            builder.setAesKeySize(format.A().zza())
            builder.setHmacKeySize(format.B().zza())
            builder.setIvSize(format.A().A().zza())
            builder.setTagSize(format.B().B().zza())
            builder.hashType = AesCtrHmacSerialization.toHashType(format.B().B().y())
            builder.variant = AesCtrHmacSerialization.toVariant(template.C())
            builder.build()
        }

        21 -> {
            val serialization = serialized as ProtoParametersSerialization
            AesEaxSerialization.registryKey
            val matches = serialization.template.E() == "type.googleapis.com/google.crypto.tink.AesEaxKey"
            val template = serialization.template
            if (!matches) {
                throw IllegalArgumentException(
                    "Wrong type URL in call to AesEaxProtoSerialization.parseParameters: " + template.E()
                )
            }
            val format = try {
                M1.z(template.D(), ProtoExtensions.emptyRegistry)
            } catch (u: ProtoParseException) {
                throw GeneralSecurityException("Parsing AesEaxParameters failed: ", u)
            }
            val builder = L0()
            builder.j(format.zza())
            builder.e(format.A().zza())
            builder.p()
            builder.D = AesEaxSerialization.toVariant(template.C())
            builder.x()
        }

        25 -> {
            val serialization = serialized as ProtoParametersSerialization
            AesGcmSerialization.registryKey
            val matches = serialization.template.E() == "type.googleapis.com/google.crypto.tink.AesGcmKey"
            val template = serialization.template
            if (!matches) {
                throw IllegalArgumentException(
                    "Wrong type URL in call to AesGcmProtoSerialization.parseParameters: " + template.E()
                )
            }
            val format = try {
                P1.z(template.D(), ProtoExtensions.emptyRegistry)
            } catch (u: ProtoParseException) {
                throw GeneralSecurityException("Parsing AesGcmParameters failed: ", u)
            }
            if (format.zzc() != 0) {
                throw GeneralSecurityException("Only version 0 parameters are accepted")
            }
            val builder = L0(null as Any?)
            builder.k(format.zza())
            builder.d()
            builder.o()
            builder.D = AesGcmSerialization.toVariant(template.C())
            builder.y()
        }

        else -> {
            val serialization = serialized as ProtoParametersSerialization
            AesGcmSivSerialization.registryKey
            val matches = serialization.template.E() == "type.googleapis.com/google.crypto.tink.AesGcmSivKey"
            val template = serialization.template
            if (!matches) {
                throw IllegalArgumentException(
                    "Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: " + template.E()
                )
            }
            val format = try {
                R1.z(template.D(), ProtoExtensions.emptyRegistry)
            } catch (u: ProtoParseException) {
                throw GeneralSecurityException("Parsing AesGcmSivParameters failed: ", u)
            }
            if (format.zzc() != 0) {
                throw GeneralSecurityException("Only version 0 parameters are accepted")
            }
            // Only 16 and 32 pass; a format holding 24 fails with
            // InvalidAlgorithmParameterException reading Invalid key size 24; only 16-byte and
            // 32-byte AES keys are supported.
            val keySize = format.zza()
            if (keySize != 16 && keySize != 32) {
                throw InvalidAlgorithmParameterException(
                    String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize)
                )
            }
            val variant = AesGcmSivSerialization.toVariant(template.C())
            AesGcmSivParams(keySize, variant)
        }
    }

    override fun zza() {
    }

    /**
     * Maps a number to an enum constant through EnumLookup.forNumber; what an unknown number
     * yields is decided there.
     */
    override fun zza_2(i1: Int): zzhbs = EnumLookup.forNumber(i1)

    /**
     * Ends a JavaScript session. Each name and handler pair in the registered set is logged and
     * passed to the engine's zzr. The set is cleared only after the loop, since removing entries
     * from a HashSet while iterating it would throw ConcurrentModificationException.
     */
    override fun zza(o1: Any) {
        val engineSession = o1 as zzbpu
        zze.zza("Ending javascript session.")
        val session = engineSession as JsEngineSession
        val handlers = session.registeredHandlers
        @Suppress("UNCHECKED_CAST")
        for (entry in handlers as HashSet<AbstractMap.SimpleEntry<String, zzblp>>) {
            zze.zza("Unregistering eventhandler: " + entry.value.toString())
            val key = entry.key
            val value = entry.value
            session.engine.zzr(key, value)
        }
        handlers.clear()
    }

    /**
     * Ignores the URI and headers and returns two new extractors on every call, so no extractor
     * instance is shared between calls.
     */
    override fun zza(uri: Uri, map: Map<String, List<String>>): Array<zzadu> {
        AdsFlags.sequence
        return arrayOf(AdsExtractor(), com.google.android.gms.internal.ads.j())
    }

    override fun afterTask() {
    }

    /**
     * Pairs with open below: each stream that open returns is released here.
     */
    @Throws(IOException::class)
    override fun close(data: InputStream) {
        data.close()
    }

    /**
     * Maps mode to an executor looked up by its Qualified annotation key and wraps it in
     * ComponentExecutor: 0 gives Background, 1 Lightweight, 2 Blocking, and any other value
     * UiThread.
     */
    fun createExecutor(container: ComponentContainer): ComponentExecutor {
        val executor = when (mode) {
            0 -> container.get(Qualified(Background::class.java, Executor::class.java))
            1 -> container.get(Qualified(Lightweight::class.java, Executor::class.java))
            2 -> container.get(Qualified(Blocking::class.java, Executor::class.java))
            else -> container.get(Qualified(UiThread::class.java, Executor::class.java))
        }
        return ComponentExecutor(executor)
    }

    /**
     * Returns AUTO unless CrashGuard already marks the class as crashing, in which case it returns
     * null. The check and the read happen while holding the lock from n.c(), the same lock
     * startFlushTimer takes.
     */
    fun getFlushBehavior(): com.facebook.appevents.k? {
        var behavior: com.facebook.appevents.k? = null
        synchronized(com.facebook.appevents.n.c()) {
            val crashing = CrashGuard.isCrashing(com.facebook.appevents.n::class.java)
            behavior = null
            if (!crashing) {
                try {
                    behavior = com.facebook.appevents.k.AUTO
                } catch (e: Throwable) {
                    CrashGuard.report(com.facebook.appevents.n::class.java, e)
                }
            }
        }
        return behavior
    }

    /**
     * Reports InputStream as the data class, matching the type that open returns.
     */
    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    /**
     * Exposes mode unchanged, so the task context reports the same number the helper branches on.
     */
    override val taskMode: Int
        get() = mode

    /**
     * Mode 10 drops every throwable silently. Any other mode rethrows a non-null throwable wrapped
     * in RuntimeException, so the failure surfaces on the running thread. A null throwable is
     * ignored in both cases.
     */
    override fun handle(t: Throwable?) {
        when (this.mode) {
            10 -> return
            else -> {
                if (t != null) {
                    throw RuntimeException("Request threw uncaught throwable", t)
                }
            }
        }
    }

    @Synchronized
    fun getCodelessMatcher(): CodelessViewMatcher {
        CodelessViewMatcher.companionInstance
        val crashing = CrashGuard.isCrashing(CodelessViewMatcher::class.java)
        var matcher: CodelessViewMatcher? = null
        var current: CodelessViewMatcher?
        if (!crashing) {
            current = try {
                CodelessViewMatcher.instance
            } catch (e: Throwable) {
                CrashGuard.report(CodelessViewMatcher::class.java, e)
                null
            }
        } else {
            current = null
        }
        if (current == null) {
            val created = CodelessViewMatcher()
            if (!CrashGuard.isCrashing(CodelessViewMatcher::class.java)) {
                try {
                    CodelessViewMatcher.instance = created
                } catch (e: Throwable) {
                    CrashGuard.report(CodelessViewMatcher::class.java, e)
                }
            }
        }
        if (!CrashGuard.isCrashing(CodelessViewMatcher::class.java)) {
            try {
                matcher = CodelessViewMatcher.instance
            } catch (e: Throwable) {
                CrashGuard.report(CodelessViewMatcher::class.java, e)
            }
        }
        return matcher as CodelessViewMatcher
    }

    /**
     * Keeps one focus listener per activity hash code and attaches it to the root view's tree
     * observer at most once.
     */
    fun trackActivityFocus(activity: Activity) {
        val activityHashCode = activity.hashCode()
        ActivityFocusListener.companionInstance
        val crashing = CrashGuard.isCrashing(ActivityFocusListener::class.java)
        var trackers: MutableMap<Int, ActivityFocusListener>? = null
        if (!crashing) {
            try {
                trackers = ActivityFocusListener.trackers
            } catch (e: Throwable) {
                CrashGuard.report(ActivityFocusListener::class.java, e)
            }
        }
        // A listener already stored under this hash is reused as it is, so repeated calls for the
        // same activity create nothing new.
        var listener = trackers!![activityHashCode]
        if (listener == null) {
            listener = ActivityFocusListener(activity)
            trackers[activityHashCode] = listener
        }
        if (!CrashGuard.isCrashing(ActivityFocusListener::class.java)) {
            try {
                if (!CrashGuard.isCrashing(listener)) {
                    try {
                        // getAndSet(true) limits attachment to one time per listener: the first
                        // call sees false and registers, and later calls see true and skip. The
                        // flag is set even when the root view is missing or its observer is no
                        // longer alive, so such a call is not retried.
                        if (!listener.isTracking.getAndSet(true)) {
                            val rootView = CommonUtils.rootViewOf(listener.activityRef.get() as Activity?)
                            if (rootView != null) {
                                val viewTreeObserver = rootView.viewTreeObserver
                                if (viewTreeObserver.isAlive) {
                                    viewTreeObserver.addOnGlobalFocusChangeListener(listener)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.report(listener, e)
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.report(ActivityFocusListener::class.java, e)
            }
        }
    }

    /**
     * Fixes periodic work rows after the migration, and the order of the two statements matters.
     * Rows already enqueued get period_count 1 first, and only afterwards are periodic rows with a
     * zero enqueue time stamped with the current time. Run the other way round, the freshly
     * stamped rows would also match the first statement and get period_count 1.
     */
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val contentValues = ContentValues(1)
        contentValues.put("last_enqueue_time", System.currentTimeMillis())
        // The where clause has no placeholders, hence the empty argument array; ContentValues(1)
        // is sized for its single column.
        db.update("WorkSpec", 3, contentValues, "last_enqueue_time = 0 AND interval_duration <> 0 ", arrayOf<Any>())
    }

    /**
     * Opens a new stream on each call, and a missing file surfaces as FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    override fun open(file: File): InputStream {
        return FileInputStream(file)
    }

    override fun teardown() {
    }

    /**
     * Returns the animated drawable's decoder bytes as a resource. The backing array is handed
     * over without copying only when the buffer is writable and array-backed, starts at array
     * offset 0, and has a limit equal to the array length. Otherwise limit bytes are copied from
     * position 0; for example, a limit of 100 over a 128-entry array copies 100 bytes.
     */
    override fun transcode(resource: Resource<AnimatedDrawable>, options: LoadOptions): Resource<ByteArray> {
        val buffer = resource.get().state.frameLoader.decoder.getData().asReadOnlyBuffer()
        BufferSupport.bufferRef
        val region: ArrayRegion?
        if (!buffer.isReadOnly && buffer.hasArray()) {
            val array = buffer.array()
            val arrayOffset = buffer.arrayOffset()
            val limit = buffer.limit()
            region = ArrayRegion(array, arrayOffset, limit)
        } else {
            region = null
        }
        val bytes: ByteArray
        if (region != null && region.offset == 0 && region.limit == (region.array as ByteArray).size) {
            bytes = buffer.array()
        } else {
            // A second read-only view is used so that moving its position to 0 leaves the position
            // of buffer untouched.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            copy.position(0)
            copy.get(bytes)
        }
        return ByteArrayResource(bytes)
    }

    /**
     * Casts its argument directly, so anything other than a JSONObject throws ClassCastException.
     */
    override fun zzb_3(o1: Any): JSONObject {
        return o1 as JSONObject
    }

    /**
     * Both logging callbacks here are no-ops.
     */
    override fun zzh(e: Throwable?, s: String?) {
    }

    override fun zzi(e: Throwable?, s: String?, f1: Float) {
    }

    /**
     * Four shared instances fixed at modes 0 to 3; through create(container) and createExecutor
     * they select the background, lightweight, blocking and UI-thread executors in that order.
     */
    companion object {
        @JvmField
        val BACKGROUND = MultiModeHelper(0)

        @JvmField
        val LIGHTWEIGHT = MultiModeHelper(1)

        @JvmField
        val BLOCKING = MultiModeHelper(2)

        @JvmField
        val UI_THREAD = MultiModeHelper(3)

        // Keeps only the supported modes; any other value falls back to 0.
        private fun mapType(i: Int): Int {
            // For example, mapType(21) keeps 21, while mapType(5) and mapType(30) both give 0.
            return when (i) {
                1, 2, 3, 4, 6, 7, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> i
                else -> 0
            }
        }

        @JvmStatic
        fun logEvent(event: com.facebook.appevents.f, accessTokenAppId: com.facebook.appevents.b) {
            com.facebook.appevents.n.c
            com.facebook.appevents.i.a
            if (!CrashGuard.isCrashing(com.facebook.appevents.i::class.java)) {
                try {
                    com.facebook.appevents.i.b.execute(DeferredTask(18, accessTokenAppId, event))
                } catch (e: Throwable) {
                    CrashGuard.report(com.facebook.appevents.i::class.java, e)
                }
            }
            com.facebook.internal.q.a
            val onDeviceProcessingEnabled =
                com.facebook.internal.q.b(com.facebook.internal.o.OnDevicePostInstallEventProcessing)
            val name = event.C
            val isImplicit = event.A_2
            run postInstall@{
                // Post-install processing runs only when the feature flag is on and the processor
                // is supported. Explicit events always qualify there, and implicit ones only when
                // their name is in eventNames.
                if (onDeviceProcessingEnabled && PostInstallProcessor.isSupported()) {
                    val applicationId = accessTokenAppId.z
                    if (!CrashGuard.isCrashing(PostInstallProcessor::class.java)) {
                        try {
                            val processor = PostInstallProcessor.INSTANCE
                            if (!CrashGuard.isCrashing(processor)) {
                                val listed: Boolean
                                if (isImplicit) {
                                    val contains: Boolean
                                    try {
                                        contains = PostInstallProcessor.eventNames.contains(name)
                                    } catch (e: Throwable) {
                                        CrashGuard.report(processor, e)
                                        // A failure while reading eventNames leaves only the
                                        // labelled run block, so the activation check below still
                                        // runs for this event.
                                        return@postInstall
                                    }
                                    listed = contains
                                } else {
                                    listed = false
                                }
                                // For example, an implicit event whose name is not listed is
                                // skipped, while an explicit event with the same name is queued
                                // with a DeferredTask built with 27.
                                if (!isImplicit || listed) {
                                    com.facebook.v.c().execute(DeferredTask(27, applicationId, event))
                                }
                            }
                        } catch (e: Throwable) {
                            CrashGuard.report(PostInstallProcessor::class.java, e)
                        }
                    }
                }
            }
            // For explicit events, nothing more happens once n.g is true. Otherwise an event named
            // fb_mobile_activate_app sets it, and any other name logs the warning, so each
            // explicit event before that flag is set produces one warning.
            if (!isImplicit) {
                com.facebook.appevents.n.c
                if (!CrashGuard.isCrashing(com.facebook.appevents.n::class.java)) {
                    try {
                        if (com.facebook.appevents.n.g) {
                            return
                        }
                    } catch (e: Throwable) {
                        CrashGuard.report(com.facebook.appevents.n::class.java, e)
                    }
                }
                if (name == "fb_mobile_activate_app") {
                    if (!CrashGuard.isCrashing(com.facebook.appevents.n::class.java)) {
                        try {
                            com.facebook.appevents.n.g = true
                        } catch (e: Throwable) {
                            CrashGuard.report(com.facebook.appevents.n::class.java, e)
                        }
                    }
                } else {
                    com.facebook.internal.A.d
                    LogWriter.log(
                        com.facebook.I.APP_EVENTS, "AppEvents",
                        "Warning: Please call AppEventsLogger.activateApp(...)from the long-lived activity's onResume() methodbefore logging other app events."
                    )
                }
            }
        }

        @JvmStatic
        fun md5Hash(str: String): String {
            com.facebook.appevents.f.E
            return try {
                val instance = MessageDigest.getInstance("MD5")
                val charset = Charset.forName("UTF-8")
                val bytes = str.toByteArray(charset)
                instance.update(bytes, 0, bytes.size)
                val digest = instance.digest()
                CommonUtils.bytesToHex(digest)
            } catch (e: NoSuchAlgorithmException) {
                com.facebook.v.a
                "0"
            } catch (e: UnsupportedEncodingException) {
                com.facebook.v.a
                "1"
            }
        }

        @JvmStatic
        fun normalizeParameter(parameters: HashMap<String, String>, field: String, value: String) {
            ActivityFocusListener.companionInstance
            var normalized = value
            when (field) {
                "r3" -> {
                    // r3 collapses to a single letter: values starting with m, b or ge become m
                    // and everything else becomes f, so boy gives m and xyz gives f.
                    normalized = if (!StringHelpers.startsWith(normalized, "m") &&
                        !StringHelpers.startsWith(normalized, "b") &&
                        !StringHelpers.startsWith(normalized, "ge")
                    ) {
                        "f"
                    } else {
                        "m"
                    }
                }

                "r4", "r5" -> {
                    // r4 and r5 drop every character outside a to z, so Ab-cd 9 becomes bcd.
                    val pattern = Pattern.compile("[^a-z]+")
                    normalized = pattern.matcher(normalized).replaceAll("")
                }

                "r6" -> {
                    // r6 keeps only the text before the first hyphen, so 12345-6789 becomes 12345
                    // and -12 becomes an empty string. Values without a hyphen stay unchanged.
                    if (StringHelpers.contains(normalized, "-")) {
                        val pattern = Pattern.compile("-")
                        StringHelpers.checkSplitLimit(0)
                        val matcher = pattern.matcher(normalized)
                        val parts: List<String>
                        if (!matcher.find()) {
                            parts = CommonUtils.singletonList(normalized)
                        } else {
                            val pieces = ArrayList<String>(10)
                            var start = 0
                            // Splits by hand: each match closes the previous piece, and the tail
                            // after the last hyphen is added after the loop, so a-b-c gives a, b
                            // and c, of which only the first is kept.
                            do {
                                pieces.add(normalized.subSequence(start, matcher.start()).toString())
                                start = matcher.end()
                            } while (matcher.find())
                            pieces.add(normalized.subSequence(start, normalized.length).toString())
                            parts = pieces
                        }
                        normalized = parts.toTypedArray()[0]
                    }
                }
            }
            parameters[field] = normalized
        }

        @JvmStatic
        fun validateIdentifier(identifier: String?) {
            com.facebook.appevents.f.E
            if (identifier == null || identifier.length == 0 || identifier.length > 40) {
                val shown = identifier ?: "<None Provided>"
                throw com.facebook.p(
                    String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", shown, 40)
                )
            }
            val validated = com.facebook.appevents.f.E
            val contains = synchronized(validated) { validated.contains(identifier) }
            if (!contains) {
                // The first character must be a letter, digit or underscore, and the rest may also
                // be spaces or hyphens. So my_event 2 passes, while a name starting with a space
                // or a hyphen fails.
                val pattern = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$")
                if (!pattern.matcher(identifier).matches()) {
                    throw com.facebook.p(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            identifier
                        )
                    )
                }
                synchronized(validated) {
                    validated.add(identifier)
                }
            }
        }

        /**
         * Computes when a work item should next run from its enqueue time and schedule. An
         * override applies only to periodic work and wins outright, except that after the first
         * period it is pushed to no earlier than lastEnqueueTime plus 900000. Otherwise backoff
         * takes priority over the periodic rule, which takes priority over the one-time rule.
         */
        @JvmStatic
        fun calculateBackoffDelay(
            isBackedOff: Boolean,
            runAttemptCount: Int,
            backoffPolicy: Int,
            backoffDelay: Long,
            lastEnqueueTime: Long,
            periodCount: Int,
            isPeriodic: Boolean,
            initialDelay: Long,
            flexDuration: Long,
            intervalDuration: Long,
            nextScheduleTimeOverride: Long
        ): Long {
            var nextRunTime = Long.MAX_VALUE
            if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
                if (periodCount != 0) {
                    // Example: with lastEnqueueTime 1000, override 500000 and periodCount 1 the
                    // result is 901000; with periodCount 0 the override 500000 is returned as it
                    // is.
                    val earliest = 900000L + lastEnqueueTime
                    if (nextScheduleTimeOverride < earliest) {
                        return earliest
                    }
                }
                return nextScheduleTimeOverride
            }
            if (isBackedOff) {
                // Policy 2 grows linearly, and any other policy doubles per attempt. With
                // backoffDelay 30000 and runAttemptCount 3 that gives 90000 versus 30000 times 2
                // squared, which is 120000.
                val delay = if (backoffPolicy == 2) {
                    runAttemptCount * backoffDelay
                } else {
                    // scalb multiplies by a power of two in float arithmetic before converting
                    // back, and Float.toLong saturates, so huge products clamp to Long.MAX_VALUE
                    // instead of wrapping.
                    Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong()
                }
                // The delay is capped at 18000000 before the enqueue time is added: backoffDelay
                // 10000 at attempt 12 would be 20480000 but becomes 18000000.
                nextRunTime = (if (delay > 18000000L) 18000000L else delay) + lastEnqueueTime
            } else if (isPeriodic) {
                // The first period is measured from initialDelay and later periods from
                // intervalDuration.
                val scheduled = if (periodCount == 0) {
                    lastEnqueueTime + initialDelay
                } else {
                    lastEnqueueTime + intervalDuration
                }
                // Example: lastEnqueueTime 0, initialDelay 0, interval 900000 and flex 300000 give
                // 600000 when periodCount is 0 and 900000 when it is 1.
                nextRunTime = if (flexDuration != intervalDuration && periodCount == 0) {
                    intervalDuration - flexDuration + scheduled
                } else {
                    scheduled
                }
            } else if (lastEnqueueTime != -1L) {
                // One-time work runs initialDelay after enqueueing, and a lastEnqueueTime of -1
                // leaves Long.MAX_VALUE.
                nextRunTime = lastEnqueueTime + initialDelay
            }
            return nextRunTime
        }

        @JvmStatic
        fun getInstallReferrer(): String? {
            val callback = com.facebook.appevents.m()
            if (!com.facebook.v.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                    .getBoolean("is_referrer_updated", false)
            ) {
                val context: Context = com.facebook.v.a()
                val referrerClient = com.android.installreferrer.api.b(context)
                val listener = com.facebook.internal.y(referrerClient, callback)
                try {
                    referrerClient.b(listener)
                } catch (e: Exception) {
                    // The referrer lookup is best effort.
                }
            }
            return com.facebook.v.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getString("install_referrer", null)
        }

        @JvmStatic
        fun buildEventParameters(binding: EventBinding?, hostView: View, rootView: View): Bundle {
            val parameters = Bundle()
            if (binding == null) {
                return parameters
            }
            val components = Collections.unmodifiableList(binding.parameters)
            for (component in components) {
                val value = component.value
                val name = component.name
                if (value != null && value.length > 0) {
                    parameters.putString(name, component.value)
                    continue
                }
                val path = component.path
                if (path.size > 0) {
                    val matches = if (component.pathType == "relative") {
                        ViewMatcher.findViews(rootView, path, 0, -1, rootView.javaClass.simpleName)
                    } else {
                        ViewMatcher.findViews(hostView, path, 0, -1, hostView.javaClass.simpleName)
                    }
                    val iterator = matches.iterator()
                    while (iterator.hasNext()) {
                        val match = iterator.next() as MatchedView
                        // Matches without a view are skipped, as are views with empty text; the
                        // loop stops at the first non-empty text.
                        if (match.getView() == null) {
                            continue
                        }
                        ViewTextReader.INSTANCE
                        val text = ViewTextReader.getTextOfView(match.getView())
                        if (text.length > 0) {
                            parameters.putString(name, text)
                            break
                        }
                    }
                }
            }
            return parameters
        }

        @JvmStatic
        fun startFlushTimer() {
            synchronized(com.facebook.appevents.n.c()) {
                if (com.facebook.appevents.n.b() != null) {
                    return
                }
                val executor = ScheduledThreadPoolExecutor(1)
                if (!CrashGuard.isCrashing(com.facebook.appevents.n::class.java)) {
                    try {
                        com.facebook.appevents.n.d = executor
                    } catch (e: Throwable) {
                        CrashGuard.report(com.facebook.appevents.n::class.java, e)
                    }
                }
            }
            val task = com.facebook.appevents.c(3)
            // If n.b() still returns null at this point, checkNotNull throws
            // IllegalStateException.
            val executor = checkNotNull(com.facebook.appevents.n.b())
            // Runs the task right away and then every 86400 seconds, which is once a day.
            executor.scheduleAtFixedRate(task, 0L, 86400L, TimeUnit.SECONDS)
        }
    }
}
