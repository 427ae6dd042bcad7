// Stands in for ML Kit's internal logging (firebase-encoders): the message classes VariantHolder.registerEncoders
// names, and the ObjectEncoder singletons it registers for them. Nothing encodes a log event here, so
// each message class is only named and each encoder is a bare singleton.
package unnamed;

/** firebase-encoders EncoderConfig: takes a message type and its encoder. */
interface mm1 { void a(Class<?> type, Object encoder); }

class cg7 {}
class jk7 {}
class dg7 {}
class gg7 {}
class eg7 {}
class fg7 {}
class oe7 {}
class mf7 {}
class uj7 {}
class me7 {}
class w36 {}
class uh7 {}
class il7 {}
class if7 {}
class ff7 {}
class wh7 {}
class rj7 {}
class sj7 {}
class qj7 {}
class ng7 {}
class dl7 {}
class og7 {}
class ji7 {}
class mi7 {}
class ki7 {}
class vi7 {}
class wi7 {}
class xi7 {}
class aj7 {}
class bj7 {}
class cj7 {}
class jj7 {}
class ui7 {}
class qf7 {}
class si7 {}
class ri7 {}
class tj7 {}
class pk7 {}
class ce7 {}
class ae7 {}
class zd7 {}
class be7 {}
class ee7 {}
class de7 {}
class fe7 {}
class he7 {}
class ie7 {}
class je7 {}
class py6 {}
class ty6 {}
class py4 {}
class of7 {}
class pe7 {}
class tu6 {}
class qu6 {}
class df7 {}
class zu6 {}
class wu6 {}
class mw6 {}
class lv6 {}
class gv6 {}
class zw6 {}
class jx6 {}
class hx6 {}
class ny6 {}
class ly6 {}
class ox6 {}
class lx6 {}
class tx6 {}
class qx6 {}
class xk7 {}
class qk7 {}
class uk7 {}
class tk7 {}
class vk7 {}
class sk7 {}
class bl7 {}
class al7 {}
class zk7 {}
class wj7 {}
class nf7 {}
class rf7 {}
class qd7 {}
class jf7 {}
class pf7 {}
class re7 {}
class se7 {}
class qe7 {}
class te7 {}
class ig7 {}
class hg7 {}
class mk7 {}
class ok7 {}
class nk7 {}
class x36 {}
class ke7 {}
class ph7 {}
class sh7 {}
class ew6 {}
class xh7 {}
class fi7 {}
class yh7 {}
class sw6 {}
class pw6 {}
class ak7 {}
class kk7 {}
class lk7 {}
class ni7 {}
class qi7 {}
class oi7 {}
class pi7 {}
class lf7 {}
class dx6 {}
class kf7 {}
class gf7 {}
class gi7 {}
class ii7 {}
class hi7 {}
class vw6 {}
class fh7 {}
class vv6 {}
class tv6 {}
class bh7 {}
class ch7 {}
class dh7 {}
class rv6 {}
class ov6 {}
class ih7 {}
class jh7 {}
class lh7 {}
class cw6 {}
class aw6 {}
class yj7 {}
class xj7 {}
class tf7 {}
class lj7 {}
class mj7 {}
class cy6 {}
class ay6 {}
class dj7 {}
class ej7 {}
class xx6 {}
class zj7 {}
class ah7 {}
class zg7 {}
class wg7 {}
class tg7 {}
class xg7 {}
class sg7 {}
class rg7 {}
class qg7 {}
class nh7 {}
class mh7 {}
class oh7 {}
class zg6 {}
class nj7 {}
class ik7 {}
class pj7 {}
class oj7 {}
class hy6 {}
class ey6 {}
/**
 * Each singleton has no encode method and no state. A firebase-encoders ObjectEncoder, by
 * contrast, writes a message's fields to an ObjectEncoderContext.
 */
class a07 { static final a07 a = new a07(); }
class a97 { static final a97 a = new a97(); }
class aa7 { static final aa7 a = new aa7(); }
class ab7 { static final ab7 a = new ab7(); }
class ac7 { static final ac7 a = new ac7(); }
class ad7 { static final ad7 a = new ad7(); }
class az6 { static final az6 a = new az6(); }
class b17 { static final b17 a = new b17(); }
class b27 { static final b27 a = new b27(); }
class b67 { static final b67 a = new b67(); }
class b77 { static final b77 a = new b77(); }
class b87 { static final b87 a = new b87(); }
class ba7 { static final ba7 a = new ba7(); }
class bb7 { static final bb7 a = new bb7(); }
class bc7 { static final bc7 a = new bc7(); }
class bd7 { static final bd7 a = new bd7(); }
class c27 { static final c27 a = new c27(); }
class c47 { static final c47 a = new c47(); }
class c57 { static final c57 a = new c57(); }
class c97 { static final c97 a = new c97(); }
class cb7 { static final cb7 a = new cb7(); }
class cc7 { static final cc7 a = new cc7(); }
class cd7 { static final cd7 a = new cd7(); }
class cz6 { static final cz6 a = new cz6(); }
class d07 { static final d07 a = new d07(); }
class d17 { static final d17 a = new d17(); }
class d67 { static final d67 a = new d67(); }
class d77 { static final d77 a = new d77(); }
class d87 { static final d87 a = new d87(); }
class da7 { static final da7 a = new da7(); }
class dc7 { static final dc7 a = new dc7(); }
class dd7 { static final dd7 a = new dd7(); }
class e27 { static final e27 a = new e27(); }
class e47 { static final e47 a = new e47(); }
class e97 { static final e97 a = new e97(); }
class ea7 { static final ea7 a = new ea7(); }
class ec7 { static final ec7 a = new ec7(); }
class ed7 { static final ed7 a = new ed7(); }
class ez6 { static final ez6 a = new ez6(); }
class f07 { static final f07 a = new f07(); }
class f17 { static final f17 a = new f17(); }
class f57 { static final f57 a = new f57(); }
class f67 { static final f67 a = new f67(); }
class f77 { static final f77 a = new f77(); }
class f87 { static final f87 a = new f87(); }
class fc7 { static final fc7 a = new fc7(); }
class fd7 { static final fd7 a = new fd7(); }
class g27 { static final g27 a = new g27(); }
class g37 { static final g37 a = new g37(); }
class g47 { static final g47 a = new g47(); }
class g97 { static final g97 a = new g97(); }
class ga7 { static final ga7 a = new ga7(); }
class gc7 { static final gc7 a = new gc7(); }
class gd7 { static final gd7 a = new gd7(); }
class h07 { static final h07 a = new h07(); }
class h17 { static final h17 a = new h17(); }
class h57 { static final h57 a = new h57(); }
class h67 { static final h67 a = new h67(); }
class h77 { static final h77 a = new h77(); }
class h87 { static final h87 a = new h87(); }
class ha7 { static final ha7 a = new ha7(); }
class hc7 { static final hc7 a = new hc7(); }
class hd7 { static final hd7 a = new hd7(); }
class hz6 { static final hz6 a = new hz6(); }
class i27 { static final i27 a = new i27(); }
class i37 { static final i37 a = new i37(); }
class i47 { static final i47 a = new i47(); }
class i97 { static final i97 a = new i97(); }
class ia7 { static final ia7 a = new ia7(); }
class ic7 { static final ic7 a = new ic7(); }
class id7 { static final id7 a = new id7(); }
class j17 { static final j17 a = new j17(); }
class j57 { static final j57 a = new j57(); }
class j67 { static final j67 a = new j67(); }
class j77 { static final j77 a = new j77(); }
class j87 { static final j87 a = new j87(); }
class jc7 { static final jc7 a = new jc7(); }
class jd7 { static final jd7 a = new jd7(); }
class jz6 { static final jz6 a = new jz6(); }
class k07 { static final k07 a = new k07(); }
class k27 { static final k27 a = new k27(); }
class k37 { static final k37 a = new k37(); }
class k87 { static final k87 a = new k87(); }
class k97 { static final k97 a = new k97(); }
class ka7 { static final ka7 a = new ka7(); }
class kc7 { static final kc7 a = new kc7(); }
class kd7 { static final kd7 a = new kd7(); }
class l17 { static final l17 a = new l17(); }
class l47 { static final l47 a = new l47(); }
class l57 { static final l57 a = new l57(); }
class l67 { static final l67 a = new l67(); }
class l77 { static final l77 a = new l77(); }
class l97 { static final l97 a = new l97(); }
class la7 { static final la7 a = new la7(); }
class lb7 { static final lb7 a = new lb7(); }
class ld7 { static final ld7 a = new ld7(); }
class m07 { static final m07 a = new m07(); }
class m87 { static final m87 a = new m87(); }
class m97 { static final m97 a = new m97(); }
class ma7 { static final ma7 a = new ma7(); }
class mb7 { static final mb7 a = new mb7(); }
class md7 { static final md7 a = new md7(); }
class mz6 { static final mz6 a = new mz6(); }
class n27 { static final n27 a = new n27(); }
class n37 { static final n37 a = new n37(); }
class n47 { static final n47 a = new n47(); }
class n57 { static final n57 a = new n57(); }
class n67 { static final n67 a = new n67(); }
class n77 { static final n77 a = new n77(); }
class n97 { static final n97 a = new n97(); }
class nb7 { static final nb7 a = new nb7(); }
class nd7 { static final nd7 a = new nd7(); }
class o07 { static final o07 a = new o07(); }
class o17 { static final o17 a = new o17(); }
class o77 { static final o77 a = new o77(); }
class o87 { static final o87 a = new o87(); }
class o97 { static final o97 a = new o97(); }
class oa7 { static final oa7 a = new oa7(); }
class ob7 { static final ob7 a = new ob7(); }
class od7 { static final od7 a = new od7(); }
class oz6 { static final oz6 a = new oz6(); }
class p27 { static final p27 a = new p27(); }
class p37 { static final p37 a = new p37(); }
class p67 { static final p67 a = new p67(); }
class p77 { static final p77 a = new p77(); }
class pa7 { static final pa7 a = new pa7(); }
class pb7 { static final pb7 a = new pb7(); }
class q07 { static final q07 a = new q07(); }
class q17 { static final q17 a = new q17(); }
class q27 { static final q27 a = new q27(); }
class q47 { static final q47 a = new q47(); }
class q87 { static final q87 a = new q87(); }
class qb7 { static final qb7 a = new qb7(); }
class r67 { static final r67 a = new r67(); }
class ra7 { static final ra7 a = new ra7(); }
class rb7 { static final rb7 a = new rb7(); }
class rz6 { static final rz6 a = new rz6(); }
class s17 { static final s17 a = new s17(); }
class s27 { static final s27 a = new s27(); }
class s37 { static final s37 a = new s37(); }
class s47 { static final s47 a = new s47(); }
class s87 { static final s87 a = new s87(); }
class sb7 { static final sb7 a = new sb7(); }
class sc7 { static final sc7 a = new sc7(); }
class t57 { static final t57 a = new t57(); }
class t67 { static final t67 a = new t67(); }
class t97 { static final t97 a = new t97(); }
class ta7 { static final ta7 a = new ta7(); }
class tb7 { static final tb7 a = new tb7(); }
class tc7 { static final tc7 a = new tc7(); }
class tz6 { static final tz6 a = new tz6(); }
class u27 { static final u27 a = new u27(); }
class u37 { static final u37 a = new u37(); }
class u47 { static final u47 a = new u47(); }
class u87 { static final u87 a = new u87(); }
class u97 { static final u97 a = new u97(); }
class ua7 { static final ua7 a = new ua7(); }
class ub7 { static final ub7 a = new ub7(); }
class uc7 { static final uc7 a = new uc7(); }
class v17 { static final v17 a = new v17(); }
class v57 { static final v57 a = new v57(); }
class v67 { static final v67 a = new v67(); }
class v77 { static final v77 a = new v77(); }
class va7 { static final va7 a = new va7(); }
class vb7 { static final vb7 a = new vb7(); }
class vc7 { static final vc7 a = new vc7(); }
class w07 { static final w07 a = new w07(); }
class w87 { static final w87 a = new w87(); }
class w97 { static final w97 a = new w97(); }
class wb7 { static final wb7 a = new wb7(); }
class wc7 { static final wc7 a = new wc7(); }
class wy6 { static final wy6 a = new wy6(); }
class wz6 { static final wz6 a = new wz6(); }
class x17 { static final x17 a = new x17(); }
class x27 { static final x27 a = new x27(); }
class x37 { static final x37 a = new x37(); }
class x47 { static final x47 a = new x47(); }
class x57 { static final x57 a = new x57(); }
class x67 { static final x67 a = new x67(); }
class x77 { static final x77 a = new x77(); }
class x97 { static final x97 a = new x97(); }
class xa7 { static final xa7 a = new xa7(); }
class xb7 { static final xb7 a = new xb7(); }
class xc7 { static final xc7 a = new xc7(); }
class y07 { static final y07 a = new y07(); }
class y17 { static final y17 a = new y17(); }
class y87 { static final y87 a = new y87(); }
class y97 { static final y97 a = new y97(); }
class yb7 { static final yb7 a = new yb7(); }
class yc7 { static final yc7 a = new yc7(); }
class yz6 { static final yz6 a = new yz6(); }
class z37 { static final z37 a = new z37(); }
class z47 { static final z47 a = new z47(); }
class z57 { static final z57 a = new z57(); }
class z67 { static final z67 a = new z67(); }
class z77 { static final z77 a = new z77(); }
class za7 { static final za7 a = new za7(); }
class zb7 { static final zb7 a = new zb7(); }
class zc7 { static final zc7 a = new zc7(); }
class zy6 { static final zy6 a = new zy6(); }
