/* Stand-in for the phone's trusted OS client (libTeeJni, the JNI side of com.talnobex.teec4java.Teec; libTee, the
   vendor TEE client it sits on, is built empty from empty.c). It answers as a phone with no hardware TEE:
   - loadTeec finds no hardware TEE client (0) for TEE and FALLBACK modes and loads the software (white-box) one (2)
     for SWP; fallback() switches to the white-box client (2). The client loaded is kept for the process.
   - the GP client calls keep the contexts they open (a context needs a loaded client); no trusted application is
     installed in the software TEE (THPAgent installs none on its SWP path), so openSession answers
     TEEC_ERROR_ITEM_NOT_FOUND from the TEE and invokeCommand, for a session nobody holds, TEEC_ERROR_BAD_STATE.
   - the MobiCore driver calls answer that the device is not there (MC_DRV_ERR_INVALID_DEVICE_FILE, errno ENODEV).
   registerPlatformContext keeps the Android context the white-box client is given. */
#include <jni.h>
#include <errno.h>

#define NO_TEE_CLIENT 0
#define WHITEBOX 2
#define MODE_SWP 2
#define MC_DRV_ERR_INVALID_DEVICE_FILE 16
#define TEEC_ERROR_BAD_STATE ((jint) 0xFFFF0007)
#define TEEC_ERROR_ITEM_NOT_FOUND ((jint) 0xFFFF0008)
#define TEEC_ERROR_COMMUNICATION ((jint) 0xFFFF000E)
#define ORIGIN_API 1
#define ORIGIN_TEE 3
#define MAX_CONTEXTS 64

static int loaded_client = NO_TEE_CLIENT;
static jobject platform_context;
static jlong contexts[MAX_CONTEXTS];
static jlong next_handle = 1;

#define TEEC(name) Java_com_talnobex_teec4java_Teec_##name

static void set_return(JNIEnv *env, jobject ret, jint status, jint origin) {
    jclass cls = (*env)->GetObjectClass(env, ret);
    (*env)->SetIntField(env, ret, (*env)->GetFieldID(env, cls, "status", "I"), status);
    (*env)->SetIntField(env, ret, (*env)->GetFieldID(env, cls, "origin", "I"), origin);
}

static int find_context(jlong handle) {
    for (int i = 0; i < MAX_CONTEXTS; i++) {
        if (handle != 0 && contexts[i] == handle) return i;
    }
    return -1;
}

JNIEXPORT jint JNICALL TEEC(loadTeec)(JNIEnv *env, jclass cls, jint mode, jstring libPath, jstring dataPath) {
    loaded_client = mode == MODE_SWP ? WHITEBOX : NO_TEE_CLIENT;
    return loaded_client;
}

JNIEXPORT jint JNICALL TEEC(fallback)(JNIEnv *env, jclass cls) {
    loaded_client = WHITEBOX;
    return loaded_client;
}

JNIEXPORT void JNICALL TEEC(registerPlatformContext)(JNIEnv *env, jclass cls, jobject context) {
    if (platform_context != NULL) (*env)->DeleteGlobalRef(env, platform_context);
    platform_context = context == NULL ? NULL : (*env)->NewGlobalRef(env, context);
}

JNIEXPORT jlong JNICALL TEEC(initializeContext)(JNIEnv *env, jclass cls, jstring name) {
    if (loaded_client == NO_TEE_CLIENT) return 0;
    for (int i = 0; i < MAX_CONTEXTS; i++) {
        if (contexts[i] == 0) {
            contexts[i] = next_handle++;
            return contexts[i];
        }
    }
    return 0;
}

JNIEXPORT void JNICALL TEEC(finalizeContext)(JNIEnv *env, jclass cls, jlong context) {
    int slot = find_context(context);
    if (slot >= 0) contexts[slot] = 0;
}

JNIEXPORT jlong JNICALL TEEC(openSession)(JNIEnv *env, jclass cls, jlong context, jbyteArray uuid, jobject ret) {
    if (find_context(context) < 0) {
        set_return(env, ret, TEEC_ERROR_COMMUNICATION, ORIGIN_API);
    } else {
        set_return(env, ret, TEEC_ERROR_ITEM_NOT_FOUND, ORIGIN_TEE);
    }
    return 0;
}

JNIEXPORT void JNICALL TEEC(closeSession)(JNIEnv *env, jclass cls, jlong session) {
}

JNIEXPORT void JNICALL TEEC(invokeCommand)(JNIEnv *env, jclass cls, jlong session, jint commandId, jobject p1,
        jobject p2, jobject p3, jobject p4, jobject ret) {
    set_return(env, ret, TEEC_ERROR_BAD_STATE, ORIGIN_API);
}

JNIEXPORT jobject JNICALL TEEC(allocate)(JNIEnv *env, jclass cls, jint deviceId, jint size, jint pages) {
    jclass response = (*env)->FindClass(env, "com/talnobex/teec4java/McMallocWsmResponse");
    jmethodID init = (*env)->GetMethodID(env, response, "<init>", "(ILjava/nio/ByteBuffer;)V");
    return (*env)->NewObject(env, response, init, MC_DRV_ERR_INVALID_DEVICE_FILE, NULL);
}

JNIEXPORT jint JNICALL TEEC(deallocate)(JNIEnv *env, jclass cls, jobject buffer, jint deviceId) {
    return MC_DRV_ERR_INVALID_DEVICE_FILE;
}

JNIEXPORT jint JNICALL TEEC(mcOpenDevice)(JNIEnv *env, jclass cls, jint deviceId) {
    return MC_DRV_ERR_INVALID_DEVICE_FILE;
}

JNIEXPORT jint JNICALL TEEC(mcCloseDevice)(JNIEnv *env, jclass cls, jint deviceId) {
    return MC_DRV_ERR_INVALID_DEVICE_FILE;
}

JNIEXPORT jint JNICALL TEEC(mcCloseSession)(JNIEnv *env, jclass cls, jint session, jint deviceId) {
    return MC_DRV_ERR_INVALID_DEVICE_FILE;
}

JNIEXPORT jint JNICALL TEEC(mcNotify)(JNIEnv *env, jclass cls, jint session, jint deviceId) {
    return MC_DRV_ERR_INVALID_DEVICE_FILE;
}

JNIEXPORT jint JNICALL TEEC(mcWaitNotification)(JNIEnv *env, jclass cls, jint session, jint deviceId, jint timeout) {
    return MC_DRV_ERR_INVALID_DEVICE_FILE;
}

JNIEXPORT jobject JNICALL TEEC(mcOpenTrustlet)(JNIEnv *env, jclass cls, jint deviceId, jbyteArray uuid, jobject buffer) {
    jclass response = (*env)->FindClass(env, "com/talnobex/teec4java/McOpenTrustletResponse");
    jmethodID init = (*env)->GetMethodID(env, response, "<init>", "(IIII)V");
    return (*env)->NewObject(env, response, init, MC_DRV_ERR_INVALID_DEVICE_FILE, 0, deviceId, ENODEV);
}
