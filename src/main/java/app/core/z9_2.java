/*
 * Four callbacks on a z7 event; two of them also carry a request with either an error or a
 * response.
 */
package app.core;

public interface z9_2 {
   void a(z7 event);

   void a(z7 event, u9_2 request, ba_2 error);

   void a(z7 event, u9_2 request, vb_2 response);

   void b(z7 event);
}
