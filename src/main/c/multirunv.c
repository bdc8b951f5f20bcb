/* libmultirunv: the natives of ComponentRecord and StringArray, bound by classesInit0. */
#include <jni.h>

#define RECORD "com/alribex/multirun/ComponentRecord"
#define ARRAY "com/alribex/multirun/StringArray"

static jobject items(JNIEnv *env, jobject array) {
    return (*env)->GetObjectField(env, array, (*env)->GetFieldID(env,
            (*env)->GetObjectClass(env, array), "items", "[Ljava/lang/String;"));
}

/* What tells objects apart, as an Object[]: a StringArray's items, a record's four fields. */
static jobject parts(JNIEnv *env, jobject self) {
    static const char *ints[] = {"userId", "mode"}, *strings[] = {"packageName", "processName"};
    if ((*env)->IsInstanceOf(env, self, (*env)->FindClass(env, ARRAY))) {
        return items(env, self);
    }
    jclass clazz = (*env)->GetObjectClass(env, self);
    jclass integer = (*env)->FindClass(env, "java/lang/Integer");
    jmethodID value_of = (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;");
    jobjectArray parts = (*env)->NewObjectArray(env, 4, (*env)->FindClass(env, "java/lang/Object"), NULL);
    for (int i = 0; i < 2; i++) {
        jint value = (*env)->GetIntField(env, self, (*env)->GetFieldID(env, clazz, ints[i], "I"));
        (*env)->SetObjectArrayElement(env, parts, i,
                (*env)->CallStaticObjectMethod(env, integer, value_of, value));
        (*env)->SetObjectArrayElement(env, parts, i + 2, (*env)->GetObjectField(env, self,
                (*env)->GetFieldID(env, clazz, strings[i], "Ljava/lang/String;")));
    }
    return parts;
}

/* Finds a static method of java.util.Arrays; the class is left in *arrays. */
static jmethodID arrays_method(JNIEnv *env, jclass *arrays, const char *name, const char *sig) {
    *arrays = (*env)->FindClass(env, "java/util/Arrays");
    return (*env)->GetStaticMethodID(env, *arrays, name, sig);
}

static jboolean parts_equal(JNIEnv *env, jobject self, jobject other) {
    if (other == NULL || !(*env)->IsSameObject(env, (*env)->GetObjectClass(env, self),
            (*env)->GetObjectClass(env, other))) {
        return JNI_FALSE;
    }
    jclass arrays;
    jmethodID equals = arrays_method(env, &arrays, "equals",
            "([Ljava/lang/Object;[Ljava/lang/Object;)Z");
    return (*env)->CallStaticBooleanMethod(env, arrays, equals, parts(env, self), parts(env, other));
}

static jint parts_hash(JNIEnv *env, jobject self) {
    jclass arrays;
    jmethodID hash = arrays_method(env, &arrays, "hashCode", "([Ljava/lang/Object;)I");
    return (*env)->CallStaticIntMethod(env, arrays, hash, parts(env, self));
}

static jstring array_string(JNIEnv *env, jobject self) {
    jclass arrays;
    jmethodID string = arrays_method(env, &arrays, "toString", "([Ljava/lang/Object;)Ljava/lang/String;");
    return (*env)->CallStaticObjectMethod(env, arrays, string, items(env, self));
}

static jobject array_of(JNIEnv *env, jclass clazz, jobject list) {
    jmethodID to_array = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/util/List"),
            "toArray", "([Ljava/lang/Object;)[Ljava/lang/Object;");
    jobject array = (*env)->CallObjectMethod(env, list, to_array,
            (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, "java/lang/String"), NULL));
    return (*env)->NewObject(env, clazz,
            (*env)->GetMethodID(env, clazz, "<init>", "([Ljava/lang/String;)V"), array);
}

static const JNINativeMethod record_methods[] = {
    {"equals", "(Ljava/lang/Object;)Z", (void *) parts_equal},
    {"hashCode", "()I", (void *) parts_hash},
};

static const JNINativeMethod array_methods[] = {
    {"of", "(Ljava/util/List;)L" ARRAY ";", (void *) array_of},
    {"toString", "()Ljava/lang/String;", (void *) array_string},
    {"equals", "(Ljava/lang/Object;)Z", (void *) parts_equal},
    {"hashCode", "()I", (void *) parts_hash},
};

JNIEXPORT void JNICALL Java_com_alribex_multirun_MultirunNativeJni_classesInit0(JNIEnv *env,
        jclass caller, jint id) {
    if (id == 31) {
        (*env)->RegisterNatives(env, (*env)->FindClass(env, RECORD), record_methods, 2);
    } else if (id == 21) {
        (*env)->RegisterNatives(env, (*env)->FindClass(env, ARRAY), array_methods, 4);
    }
}
