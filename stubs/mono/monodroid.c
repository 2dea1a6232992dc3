/* Stand-in for the Mono runtime's native half: gives each native method that mono.android.Runtime.register
 * binds its own entry point, a libffi closure that boxes the arguments and calls Runtime.dispatch. */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

struct binding {
	ffi_cif cif;
	ffi_type **types;
	char *kinds;
	jobject name;
	jobject base;
};

static jclass runtime_class, integer_class, object_class;
static jmethodID dispatch_method, value_of_method;

static void call_managed (ffi_cif *cif, void *result, void **args, void *data)
{
	struct binding *binding = data;
	JNIEnv *env = *(JNIEnv **) args [0];
	jobject peer = *(jobject *) args [1];
	jsize count = (jsize) strlen (binding->kinds);
	jobjectArray boxed = (*env)->NewObjectArray (env, count, object_class, NULL);
	if (boxed == NULL)
		return;
	for (jsize i = 0; i < count; i++) {
		void *arg = args [i + 2];
		jobject value = binding->kinds [i] == 'I'
			? (*env)->CallStaticObjectMethod (env, integer_class, value_of_method, *(jint *) arg)
			: *(jobject *) arg;
		(*env)->SetObjectArrayElement (env, boxed, i, value);
	}
	(*env)->CallStaticVoidMethod (env, runtime_class, dispatch_method, binding->name, binding->base, peer, boxed);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass type,
	jstring name, jstring signature, jstring kinds, jobject base)
{
	if (runtime_class == NULL) {
		runtime_class = (*env)->NewGlobalRef (env, runtime);
		integer_class = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		object_class = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		dispatch_method = (*env)->GetStaticMethodID (env, runtime, "dispatch",
			"(Ljava/lang/String;Ljava/lang/invoke/MethodHandle;Ljava/lang/Object;[Ljava/lang/Object;)V");
		value_of_method = (*env)->GetStaticMethodID (env, integer_class, "valueOf", "(I)Ljava/lang/Integer;");
	}

	struct binding *binding = calloc (1, sizeof *binding);
	const char *chars = (*env)->GetStringUTFChars (env, kinds, NULL);
	binding->kinds = strdup (chars);
	(*env)->ReleaseStringUTFChars (env, kinds, chars);
	size_t count = strlen (binding->kinds);
	binding->types = calloc (count + 2, sizeof *binding->types);
	binding->types [0] = &ffi_type_pointer; /* JNIEnv * */
	binding->types [1] = &ffi_type_pointer; /* this */
	for (size_t i = 0; i < count; i++)
		binding->types [i + 2] = binding->kinds [i] == 'I' ? &ffi_type_sint32 : &ffi_type_pointer;
	binding->name = (*env)->NewGlobalRef (env, name);
	binding->base = (*env)->NewGlobalRef (env, base);

	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	if (closure == NULL
			|| ffi_prep_cif (&binding->cif, FFI_DEFAULT_ABI, (unsigned) count + 2, &ffi_type_void, binding->types) != FFI_OK
			|| ffi_prep_closure_loc (closure, &binding->cif, call_managed, binding, code) != FFI_OK) {
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/LinkageError"), "libffi could not make a closure");
		return;
	}

	const char *method_name = (*env)->GetStringUTFChars (env, name, NULL);
	const char *method_signature = (*env)->GetStringUTFChars (env, signature, NULL);
	JNINativeMethod method = { (char *) method_name, (char *) method_signature, code };
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, signature, method_signature);
	(*env)->ReleaseStringUTFChars (env, name, method_name);
}
