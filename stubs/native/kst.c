/* Stand-in for the key TA's client libraries: libzta (com.welvara.evreza.securestorage.tee.KstNfc2, the software
   key TA) and libKstNfcClient (KstNfc, the key TA in a hardware TEE). The build compiles this file once for each
   (-DKST_CLASS, -DKST_NAME; -DKST_HARDWARE for KstNfcClient). The phone has no hardware TEE, so the hardware client's
   store never opens; the software one is a key store kept in the file <files folder>/<name>.store, read and written
   on every call:
   - open(authKey[, mode]) opens a session: the first open creates the store under that auth key, a later one must
     give the same key; mode (KstNfc2) is the TEE mode the caller runs in, and the software TA serves SWP (2) only.
   - r(request) takes the records KstNfc/KstNfc2 build (4-byte key, 4-byte length, value; little-endian), key 100
     holding the command, and answers records the same way, key 100 holding the status:
       1 put(name, value)  2 get(name) -> 0: value  3 delete(name)  4 list() -> 0, 1, ...: names
     status 0 on success, TEEC_ERROR_ITEM_NOT_FOUND for a name the store does not hold, TEEC_ERROR_BAD_STATE with no
     open session, TEEC_ERROR_BAD_PARAMETERS for a request it cannot read. Names are zero-terminated, as KstNfc
     sends a String.
   - getStatus: 0 no store, 1 a store, 2 a store with an open session; hasAuthKey: a store exists; invalidateSession
     closes the session; swpUninstall deletes the store; getTaVersion gives the version the store was made by,
     updateTaVersion brings it to this library's. */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define TA_VERSION "1.0.0"
#define CMD_KEY 100
#define CMD_PUT 1
#define CMD_GET 2
#define CMD_DELETE 3
#define CMD_LIST 4
#define STATUS_OK 0
#define TEEC_ERROR_BAD_PARAMETERS ((int32_t) 0xFFFF0006)
#define TEEC_ERROR_BAD_STATE ((int32_t) 0xFFFF0007)
#define TEEC_ERROR_ITEM_NOT_FOUND ((int32_t) 0xFFFF0008)
#define MODE_SWP 2

#define CAT2(a, b) a##b
#define CAT(a, b) CAT2(a, b)
#define STR2(a) #a
#define STR(a) STR2(a)
#define KST(name) CAT(CAT(CAT(Java_com_welvara_evreza_securestorage_tee_, KST_CLASS), _), name)

typedef struct { uint32_t len; uint8_t *data; } blob;
typedef struct { blob name; blob value; } entry;
typedef struct { blob auth; blob version; uint32_t count; entry *entries; } store;

static char session_path[4096];

/* <files folder>/<name>.store of the running application. */
static int store_path(JNIEnv *env, char *out, size_t size) {
    jclass thread = (*env)->FindClass(env, "android/app/ActivityThread");
    if (thread == NULL) { (*env)->ExceptionClear(env); return 0; }
    jobject app = (*env)->CallStaticObjectMethod(env, thread,
            (*env)->GetStaticMethodID(env, thread, "currentApplication", "()Landroid/app/Application;"));
    if (app == NULL) return 0;
    jobject dir = (*env)->CallObjectMethod(env, app, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, app),
            "getFilesDir", "()Ljava/io/File;"));
    jstring path = (*env)->CallObjectMethod(env, dir, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, dir),
            "getAbsolutePath", "()Ljava/lang/String;"));
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    snprintf(out, size, "%s/%s.store", chars, STR(KST_NAME));
    (*env)->ReleaseStringUTFChars(env, path, chars);
    return 1;
}

static int read_blob(FILE *f, blob *b) {
    b->data = NULL;
    if (fread(&b->len, 4, 1, f) != 1) return 0;
    b->data = malloc(b->len + 1);
    return fread(b->data, 1, b->len, f) == b->len;
}

static void free_store(store *s) {
    free(s->auth.data);
    free(s->version.data);
    for (uint32_t i = 0; i < s->count; i++) {
        free(s->entries[i].name.data);
        free(s->entries[i].value.data);
    }
    free(s->entries);
    memset(s, 0, sizeof(*s));
}

/* 1 when the store file exists and reads whole. */
static int load(const char *path, store *s) {
    memset(s, 0, sizeof(*s));
#ifdef KST_HARDWARE
    return 0;
#endif
    FILE *f = fopen(path, "rb");
    if (f == NULL) return 0;
    int ok = read_blob(f, &s->auth) && read_blob(f, &s->version) && fread(&s->count, 4, 1, f) == 1;
    if (ok) {
        s->entries = calloc(s->count + 1, sizeof(entry));
        for (uint32_t i = 0; ok && i < s->count; i++) {
            ok = read_blob(f, &s->entries[i].name) && read_blob(f, &s->entries[i].value);
        }
    }
    fclose(f);
    if (!ok) free_store(s);
    return ok;
}

static void write_blob(FILE *f, const blob *b) {
    fwrite(&b->len, 4, 1, f);
    fwrite(b->data, 1, b->len, f);
}

static void save(const char *path, const store *s) {
    FILE *f = fopen(path, "wb");
    if (f == NULL) return;
    write_blob(f, &s->auth);
    write_blob(f, &s->version);
    fwrite(&s->count, 4, 1, f);
    for (uint32_t i = 0; i < s->count; i++) {
        write_blob(f, &s->entries[i].name);
        write_blob(f, &s->entries[i].value);
    }
    fclose(f);
}

static blob copy_blob(const uint8_t *data, uint32_t len) {
    blob b = { len, malloc(len + 1) };
    memcpy(b.data, data, len);
    return b;
}

static int session_open(JNIEnv *env, char *path) {
    return store_path(env, path, 4096) && session_path[0] != 0 && strcmp(path, session_path) == 0;
}

static jboolean open_store(JNIEnv *env, jbyteArray authKey) {
    char path[4096];
    store s;
#ifdef KST_HARDWARE
    return JNI_FALSE;
#endif
    if (authKey == NULL || !store_path(env, path, sizeof(path))) return JNI_FALSE;
    jsize len = (*env)->GetArrayLength(env, authKey);
    jbyte *key = (*env)->GetByteArrayElements(env, authKey, NULL);
    jboolean opened = JNI_TRUE;
    if (load(path, &s)) {
        opened = s.auth.len == (uint32_t) len && memcmp(s.auth.data, key, len) == 0;
    } else {
        s.auth = copy_blob((uint8_t *) key, len);
        s.version = copy_blob((const uint8_t *) TA_VERSION, strlen(TA_VERSION));
        save(path, &s);
    }
    free_store(&s);
    (*env)->ReleaseByteArrayElements(env, authKey, key, JNI_ABORT);
    if (opened) strcpy(session_path, path);
    return opened;
}

/* Reply buffer of records. */
typedef struct { uint8_t *data; uint32_t len; } reply;

static void put_record(reply *r, int32_t key, const void *value, uint32_t len) {
    r->data = realloc(r->data, r->len + 8 + len);
    memcpy(r->data + r->len, &key, 4);
    memcpy(r->data + r->len + 4, &len, 4);
    memcpy(r->data + r->len + 8, value, len);
    r->len += 8 + len;
}

static int find(const store *s, const blob *name) {
    for (uint32_t i = 0; i < s->count; i++) {
        if (s->entries[i].name.len == name->len && memcmp(s->entries[i].name.data, name->data, name->len) == 0) return i;
    }
    return -1;
}

static int32_t run(const char *path, int32_t command, blob args[2], int nargs, reply *r) {
    store s;
    int32_t status = STATUS_OK;
    if (!load(path, &s)) return TEEC_ERROR_BAD_STATE;
    int at = nargs > 0 ? find(&s, &args[0]) : -1;
    if (command == CMD_PUT && nargs == 2) {
        if (at < 0) {
            s.entries = realloc(s.entries, (s.count + 1) * sizeof(entry));
            at = s.count++;
            s.entries[at].name = copy_blob(args[0].data, args[0].len);
        } else {
            free(s.entries[at].value.data);
        }
        s.entries[at].value = copy_blob(args[1].data, args[1].len);
        save(path, &s);
    } else if ((command == CMD_GET || command == CMD_DELETE) && nargs == 1) {
        if (at < 0) {
            status = TEEC_ERROR_ITEM_NOT_FOUND;
        } else if (command == CMD_GET) {
            put_record(r, 0, s.entries[at].value.data, s.entries[at].value.len);
        } else {
            free(s.entries[at].name.data);
            free(s.entries[at].value.data);
            s.entries[at] = s.entries[--s.count];
            save(path, &s);
        }
    } else if (command == CMD_LIST) {
        for (uint32_t i = 0; i < s.count; i++) {
            put_record(r, i, s.entries[i].name.data, s.entries[i].name.len);
        }
    } else {
        status = TEEC_ERROR_BAD_PARAMETERS;
    }
    free_store(&s);
    return status;
}

JNIEXPORT jbyteArray JNICALL KST(r)(JNIEnv *env, jclass cls, jbyteArray request) {
    char path[4096];
    reply r = { NULL, 0 };
    int32_t status = TEEC_ERROR_BAD_PARAMETERS;
    int32_t command = 0;
    int have_command = 0, nargs = 0;
    blob args[2];
    jsize len = (*env)->GetArrayLength(env, request);
    jbyte *bytes = (*env)->GetByteArrayElements(env, request, NULL);
    uint8_t *p = (uint8_t *) bytes;
    int well_formed = 1;
    for (jsize at = 0; well_formed && at < len;) {
        int32_t key;
        uint32_t size;
        if (len - at < 8) { well_formed = 0; break; }
        memcpy(&key, p + at, 4);
        memcpy(&size, p + at + 4, 4);
        if (size > (uint32_t) (len - at - 8)) { well_formed = 0; break; }
        if (key == CMD_KEY && size == 4) {
            memcpy(&command, p + at + 8, 4);
            have_command = 1;
        } else if (key >= 0 && key < 2 && key == nargs) {
            args[nargs].data = p + at + 8;
            args[nargs++].len = size;
        } else {
            well_formed = 0;
        }
        at += 8 + size;
    }
    if (well_formed && have_command) {
        status = session_open(env, path) ? run(path, command, args, nargs, &r) : TEEC_ERROR_BAD_STATE;
    }
    (*env)->ReleaseByteArrayElements(env, request, bytes, JNI_ABORT);
    reply out = { NULL, 0 };
    put_record(&out, CMD_KEY, &status, 4);
    if (status == STATUS_OK && r.len > 0) {
        out.data = realloc(out.data, out.len + r.len);
        memcpy(out.data + out.len, r.data, r.len);
        out.len += r.len;
    }
    free(r.data);
    jbyteArray answer = (*env)->NewByteArray(env, out.len);
    (*env)->SetByteArrayRegion(env, answer, 0, out.len, (jbyte *) out.data);
    free(out.data);
    return answer;
}

#ifdef KST_MODE
JNIEXPORT jboolean JNICALL KST(open)(JNIEnv *env, jclass cls, jbyteArray authKey, jint mode) {
    return mode == MODE_SWP ? open_store(env, authKey) : JNI_FALSE;
}
#else
JNIEXPORT jboolean JNICALL KST(open)(JNIEnv *env, jclass cls, jbyteArray authKey) {
    return open_store(env, authKey);
}
#endif

JNIEXPORT jboolean JNICALL KST(isOpened)(JNIEnv *env, jclass cls) {
    char path[4096];
    store s;
    jboolean opened = session_open(env, path) && load(path, &s);
    if (opened) free_store(&s);
    return opened;
}

JNIEXPORT jboolean JNICALL KST(hasAuthKey)(JNIEnv *env, jclass cls) {
    char path[4096];
    store s;
    if (!store_path(env, path, sizeof(path)) || !load(path, &s)) return JNI_FALSE;
    free_store(&s);
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL KST(getStatus)(JNIEnv *env, jclass cls) {
    return KST(hasAuthKey)(env, cls) ? (KST(isOpened)(env, cls) ? 2 : 1) : 0;
}

JNIEXPORT void JNICALL KST(invalidateSession)(JNIEnv *env, jclass cls) {
    session_path[0] = 0;
}

JNIEXPORT void JNICALL KST(swpUninstall)(JNIEnv *env, jclass cls) {
    char path[4096];
    session_path[0] = 0;
    if (store_path(env, path, sizeof(path))) remove(path);
}

JNIEXPORT jstring JNICALL KST(getTaVersion)(JNIEnv *env, jclass cls) {
    char path[4096];
    store s;
    if (!store_path(env, path, sizeof(path)) || !load(path, &s)) return NULL;
    s.version.data[s.version.len] = 0;
    jstring version = (*env)->NewStringUTF(env, (const char *) s.version.data);
    free_store(&s);
    return version;
}

JNIEXPORT jboolean JNICALL KST(updateTaVersion)(JNIEnv *env, jclass cls) {
    char path[4096];
    store s;
    if (!store_path(env, path, sizeof(path)) || !load(path, &s)) return JNI_FALSE;
    free(s.version.data);
    s.version = copy_blob((const uint8_t *) TA_VERSION, strlen(TA_VERSION));
    save(path, &s);
    free_store(&s);
    return JNI_TRUE;
}
