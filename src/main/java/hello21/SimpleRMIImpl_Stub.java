/*
 * Forwards every SimpleRMIInterface method over Java RMI to a server object reached through the
 * RemoteRef `ref` inherited from RemoteStub, and returns that server's reply. A static initializer
 * decides once, for all instances, which of two protocols to use. One is RemoteRef's reflective
 * invoke, which takes a java.lang.reflect.Method, boxed arguments and a per-method hash. The other
 * is the call-object protocol, which names a method by its index in the operations table and
 * writes each argument into the call's stream by hand. Both paths share one exception policy:
 * runtime and remote exceptions pass through, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package hello21;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final proxy bound to one remote object through the RemoteRef held by RemoteStub. It implements
 * the remote interface, so callers use it like a local SimpleRMIInterface. Each method blocks in
 * ref.invoke until the server replies or an exception is thrown, and it keeps no state of its own
 * between calls apart from the shared static protocol choice.
 */
public final class SimpleRMIImpl_Stub
    extends RemoteStub
    implements SimpleRMIInterface, Remote
{
    /**
     * Operation table for the call-object protocol. The index passed to newCall selects an entry,
     * so the order here must stay aligned with the literals 0 to 23 used in the methods below and
     * with the receiving side's own dispatch order. Inserting or reordering an entry without
     * changing every index would make the server run a different method with misread arguments.
     * Each string is the method's return type, name and parameter types.
     */
    private static final Operation[] operations = {
        new Operation("void ClearCommandBuffer()"),
        new Operation("int DataLogRecord(int)"),
        new Operation("int EventLogRecord(int, int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, int)"),
        new Operation("int InitMemoryWithCFG(int)"),
        new Operation("int InitMemoryWithoutCFG(int)"),
        new Operation("int RMIServerExit(int)"),
        new Operation("int ReadCFG(int)"),
        new Operation("int SendLongCommand(int, int, java.lang.String, int, int)"),
        new Operation("int WriteCFG(int)"),
        new Operation("int WriteMsgFile(java.lang.String)"),
        new Operation("int getDataInt(int, int, int, int)"),
        new Operation("int getDataIntExt(int, int, int, int, int)"),
        new Operation("long getDataLong(int, int, int)"),
        new Operation("java.lang.String getDataString(int, int, int, int)"),
        new Operation("java.lang.String getDataStringExt(int, int, int, int, int)"),
        new Operation("int getUPSInfoInt(int, int, int, int, int, int)"),
        new Operation("long getUPSInfoLong(int, int, int, int, int)"),
        new Operation("java.lang.String getUPSInfoString(int, int, int, int, int, int)"),
        new Operation("void initPortInfo()"),
        new Operation("void initPelreNex()"),
        new Operation("void setAUPSMasterData(int)"),
        new Operation("int setData(int, int, int, java.lang.String, long, int)"),
        new Operation("int setDataIntExt(int, int, int, int, long, int)"),
        new Operation("int setUPSInfoData(int, int, int, java.lang.String, long, int, int, int, int)")
    };
    
    /**
     * Interface hash sent with every newCall on the call-object path. The RMI protocol has the
     * receiving side compare it with its own value for this interface, so this value belongs with
     * the operation table and must change whenever that table does.
     */
    private static final long interfaceHash = -7143884677424520942L;
    
    /**
     * Version tag used by Java serialization, which applies because RemoteStub is serializable and
     * stubs are passed as values. A stream written with a different value is rejected when it is
     * read.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Written only in the static initializer and read at the start of every remote method to pick
     * the protocol. It ends true only when RemoteRef offers the reflective invoke and all
     * twenty-four Method lookups below succeed.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles for the reflective path, one for each remote method, all resolved in the
     * static initializer. They are read only when useNewInvoke is true, so a lookup that failed
     * partway never leads to a null Method reaching ref.invoke.
     */
    private static java.lang.reflect.Method $method_ClearCommandBuffer_0;
    private static java.lang.reflect.Method $method_DataLogRecord_1;
    private static java.lang.reflect.Method $method_EventLogRecord_2;
    private static java.lang.reflect.Method $method_InitMemoryWithCFG_3;
    private static java.lang.reflect.Method $method_InitMemoryWithoutCFG_4;
    private static java.lang.reflect.Method $method_RMIServerExit_5;
    private static java.lang.reflect.Method $method_ReadCFG_6;
    private static java.lang.reflect.Method $method_SendLongCommand_7;
    private static java.lang.reflect.Method $method_WriteCFG_8;
    private static java.lang.reflect.Method $method_WriteMsgFile_9;
    private static java.lang.reflect.Method $method_getDataInt_10;
    private static java.lang.reflect.Method $method_getDataIntExt_11;
    private static java.lang.reflect.Method $method_getDataLong_12;
    private static java.lang.reflect.Method $method_getDataString_13;
    private static java.lang.reflect.Method $method_getDataStringExt_14;
    private static java.lang.reflect.Method $method_getUPSInfoInt_15;
    private static java.lang.reflect.Method $method_getUPSInfoLong_16;
    private static java.lang.reflect.Method $method_getUPSInfoString_17;
    private static java.lang.reflect.Method $method_initPortInfo_18;
    private static java.lang.reflect.Method $method_initPelreNex_19;
    private static java.lang.reflect.Method $method_setAUPSMasterData_20;
    private static java.lang.reflect.Method $method_setData_21;
    private static java.lang.reflect.Method $method_setDataIntExt_22;
    private static java.lang.reflect.Method $method_setUPSInfoData_23;
    
    static {
	// The probe for the four-argument RemoteRef.invoke and all twenty-four lookups share one try
	// block. A NoSuchMethodException from any of them therefore drops the whole class to the
	// call-object protocol, not just the one method.
	try {
            // use the reflective invoke protocol only if RemoteRef supports it, else fall back to operation calls
            RemoteRef.class.getMethod("invoke", new java.lang.Class[] {Remote.class, Method.class, java.lang.Object[].class, Long.TYPE});
            // Set before the lookups run. The catch below resets it, so it stays true only if
            // every statement after this one also succeeds.
            useNewInvoke = true;
	    // Each lookup gives the interface method's exact parameter types. Primitive parameters use
	    // Integer.TYPE or Long.TYPE because getMethod matches declared types exactly, and
	    // Integer.class would not find a method declared with int.
	    $method_ClearCommandBuffer_0 = hello21.SimpleRMIInterface.class.getMethod("ClearCommandBuffer", new java.lang.Class[] {});
	    $method_DataLogRecord_1 = hello21.SimpleRMIInterface.class.getMethod("DataLogRecord", new java.lang.Class[] {Integer.TYPE});
	    $method_EventLogRecord_2 = hello21.SimpleRMIInterface.class.getMethod("EventLogRecord", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, Integer.TYPE});
	    $method_InitMemoryWithCFG_3 = hello21.SimpleRMIInterface.class.getMethod("InitMemoryWithCFG", new java.lang.Class[] {Integer.TYPE});
	    $method_InitMemoryWithoutCFG_4 = hello21.SimpleRMIInterface.class.getMethod("InitMemoryWithoutCFG", new java.lang.Class[] {Integer.TYPE});
	    $method_RMIServerExit_5 = hello21.SimpleRMIInterface.class.getMethod("RMIServerExit", new java.lang.Class[] {Integer.TYPE});
	    $method_ReadCFG_6 = hello21.SimpleRMIInterface.class.getMethod("ReadCFG", new java.lang.Class[] {Integer.TYPE});
	    $method_SendLongCommand_7 = hello21.SimpleRMIInterface.class.getMethod("SendLongCommand", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, java.lang.String.class, Integer.TYPE, Integer.TYPE});
	    $method_WriteCFG_8 = hello21.SimpleRMIInterface.class.getMethod("WriteCFG", new java.lang.Class[] {Integer.TYPE});
	    $method_WriteMsgFile_9 = hello21.SimpleRMIInterface.class.getMethod("WriteMsgFile", new java.lang.Class[] {java.lang.String.class});
	    $method_getDataInt_10 = hello21.SimpleRMIInterface.class.getMethod("getDataInt", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
	    $method_getDataIntExt_11 = hello21.SimpleRMIInterface.class.getMethod("getDataIntExt", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
	    $method_getDataLong_12 = hello21.SimpleRMIInterface.class.getMethod("getDataLong", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE});
	    $method_getDataString_13 = hello21.SimpleRMIInterface.class.getMethod("getDataString", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
	    $method_getDataStringExt_14 = hello21.SimpleRMIInterface.class.getMethod("getDataStringExt", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
	    $method_getUPSInfoInt_15 = hello21.SimpleRMIInterface.class.getMethod("getUPSInfoInt", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
	    $method_getUPSInfoLong_16 = hello21.SimpleRMIInterface.class.getMethod("getUPSInfoLong", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
	    $method_getUPSInfoString_17 = hello21.SimpleRMIInterface.class.getMethod("getUPSInfoString", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
	    $method_initPortInfo_18 = hello21.SimpleRMIInterface.class.getMethod("initPortInfo", new java.lang.Class[] {});
	    $method_initPelreNex_19 = hello21.SimpleRMIInterface.class.getMethod("initPelreNex", new java.lang.Class[] {});
	    $method_setAUPSMasterData_20 = hello21.SimpleRMIInterface.class.getMethod("setAUPSMasterData", new java.lang.Class[] {Integer.TYPE});
	    // The fifth entry is Long.TYPE to match the long parameter of setData. setDataIntExt and
	    // setUPSInfoData below declare a long in the same position.
	    $method_setData_21 = hello21.SimpleRMIInterface.class.getMethod("setData", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE, java.lang.String.class, Long.TYPE, Integer.TYPE});
	    $method_setDataIntExt_22 = hello21.SimpleRMIInterface.class.getMethod("setDataIntExt", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE, Integer.TYPE});
	    $method_setUPSInfoData_23 = hello21.SimpleRMIInterface.class.getMethod("setUPSInfoData", new java.lang.Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE, java.lang.String.class, Long.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
        } catch (java.lang.NoSuchMethodException $ex) {
            // Reached when RemoteRef lacks the reflective invoke or any interface method cannot be
            // found. Every later call then goes through newCall with its operation index and
            // interfaceHash.
            useNewInvoke = false;
        }
    }
    
     /**
      * Leaves the inherited ref unset. Every remote method dereferences ref, so a stub built this
      * way must receive a reference before its first call; the RemoteRef constructor gives a
      * usable stub at once.
      */
     public SimpleRMIImpl_Stub() {
        super();
    }
    
    /**
     * Binds the stub to the given reference, which every method then uses to reach the server
     * object. RemoteStub stores the reference and this constructor does not check it.
     */
    public SimpleRMIImpl_Stub(java.rmi.server.RemoteRef $ref) {
        super($ref);
    }
    
    /**
     * Takes and returns nothing, so either path sends only the call itself. The reflective invoke
     * gets null in place of an argument array, and the call-object path writes nothing between
     * newCall and invoke and reads nothing after.
     */
    public void ClearCommandBuffer()
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // The long literal is the method hash the reflective invoke takes to identify
                // ClearCommandBuffer on the server. It must stay paired with
                // $method_ClearCommandBuffer_0, so the literal and the handle change together.
                ref.invoke(this, $method_ClearCommandBuffer_0, null, -9010629280376458242L);
            } else {
                // Index 0 selects the ClearCommandBuffer entry in operations.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                ref.invoke(call);
                // done ends the call so RemoteRef can release its connection. With no return value
                // there is no stream read between invoke and done.
                ref.done(call);
            }
        } catch (java.lang.RuntimeException $ex) {
            // Runtime exceptions pass through unchanged, including ones thrown by the server-side
            // implementation, which RMI rethrows here on the client.
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            // RemoteException and its subclasses, such as MarshalException and UnmarshalException,
            // are declared by this method and pass through. This catch must come before the
            // Exception catch, which would otherwise wrap them.
            throw $ex;
        } catch (java.lang.Exception $ex) {
            // ref.invoke is declared to throw Exception. Any checked exception the interface
            // method does not declare is therefore wrapped in UnexpectedException, which is itself
            // a RemoteException, so the throws clause still holds.
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends one int and returns the server's int reply. On the reflective path, DataLogRecord(5)
     * becomes a one-element Object array holding Integer 5, and the returned Integer is unboxed.
     * On the call-object path, the 5 is written as four raw bytes with writeInt and the reply is
     * read back with readInt.
     */
    public int DataLogRecord(int $param_int_1)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_DataLogRecord_1,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1)
                                            },
                                            -1514255701417707455L);
                // The cast relies on the reply being an Integer, which holds because the server
                // method returns int and RMI boxes it. intValue then unboxes it for the caller.
                return ((java.lang.Integer) $result).intValue();
            }
            // Reached only when useNewInvoke is false, since the reflective branch returns. Index
            // 1 selects the DataLogRecord entry in operations.
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                // Arguments must be written after newCall and before invoke. The server reads them
                // back in the same order and width, so each writeInt here pairs with a readInt
                // there.
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
            } catch (IOException $ex) {
                // A write failure becomes a MarshalException, a RemoteException that the outer
                // catch passes through unchanged.
                throw new MarshalException("error marshalling arguments", $ex);
            }
            // invoke sends the call and waits for the reply. An exception thrown by the server
            // method surfaces from this call, and then no result is read.
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                // readInt consumes exactly the four-byte result. Reading a different width would
                // misread the reply.
                $result = in.readInt();
            } catch (IOException $ex) {
                // A broken or truncated reply becomes an UnmarshalException.
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                // done runs in finally so the call is ended whether the read succeeds or throws.
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends two ints, four Strings and a final int, in that order, and returns an int. The Strings
     * travel as serialized objects and may be null; the ints are raw.
     */
    public int EventLogRecord(int $param_int_1, int $param_int_2,
        java.lang.String $param_String_3, java.lang.String $param_String_4,
        java.lang.String $param_String_5, java.lang.String $param_String_6,
        int $param_int_7)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // Only the int arguments are boxed. The String arguments are already objects and
                // go into the array as they are, null included.
                Object $result = ref.invoke(this, $method_EventLogRecord_2,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                $param_String_3,
                                                $param_String_4,
                                                $param_String_5,
                                                $param_String_6,
                                                new java.lang.Integer($param_int_7)
                                            },
                                            828199903253158119L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 2 selects the EventLogRecord entry in operations.
            RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                // The sequence int, int, four objects, int follows the declared parameters
                // exactly. Swapping a writeInt with a writeObject would shift every later field as
                // the server reads it.
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                out.writeObject($param_String_3);
                out.writeObject($param_String_4);
                out.writeObject($param_String_5);
                out.writeObject($param_String_6);
                out.writeInt($param_int_7);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Same one-int-in, one-int-out shape as DataLogRecord. Only the Method handle, the method hash
     * and operation index 3 differ.
     */
    public int InitMemoryWithCFG(int $param_int_1)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_InitMemoryWithCFG_3,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1)
                                            },
                                            -2505761685210792797L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 3 selects the InitMemoryWithCFG entry in operations.
            RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            // The reply is read only after invoke returns normally. If invoke throws, the read is
            // skipped and the outer catch handles the exception.
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * One int in, one int out, like InitMemoryWithCFG, but addressed by its own Method handle, its
     * own method hash and operation index 4.
     */
    public int InitMemoryWithoutCFG(int $param_int_1)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_InitMemoryWithoutCFG_4,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1)
                                            },
                                            277811851645784639L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 4 selects the InitMemoryWithoutCFG entry in operations.
            RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                // Ends the call even when readInt throws, so the connection is not held after a
                // bad reply.
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * One int in, one int out, using operation index 5 on the call-object path. Any outcome other
     * than a normal int reply reaches the caller as a RemoteException or a RuntimeException.
     */
    public int RMIServerExit(int $param_int_1)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_RMIServerExit_5,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1)
                                            },
                                            1588221931792839221L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 5 selects the RMIServerExit entry in operations.
            RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * One int in, one int out, using operation index 6 and its own method hash.
     */
    public int ReadCFG(int $param_int_1)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_ReadCFG_6,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1)
                                            },
                                            2423485163751517480L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 6 selects the ReadCFG entry in operations.
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends int, int, String, int, int and returns an int. For SendLongCommand(1, 2, "x", 3, 4),
     * the call-object path writes eight bytes for 1 and 2, then the serialized "x", then eight
     * bytes for 3 and 4. The reflective path sends the same five values as two Integers, the
     * String and two more Integers.
     */
    public int SendLongCommand(int $param_int_1, int $param_int_2,
        java.lang.String $param_String_3, int $param_int_4, int $param_int_5)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_SendLongCommand_7,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                $param_String_3,
                                                new java.lang.Integer($param_int_4),
                                                new java.lang.Integer($param_int_5)
                                            },
                                            -6763336484942937784L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 7 selects the SendLongCommand entry in operations.
            RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                // The String goes with writeObject, so a null argument is sent as null and reaches
                // the server as null.
                out.writeObject($param_String_3);
                out.writeInt($param_int_4);
                out.writeInt($param_int_5);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * One int in, one int out, using operation index 8.
     */
    public int WriteCFG(int $param_int_1)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_WriteCFG_8,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1)
                                            },
                                            -1488256194575818846L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 8 selects the WriteCFG entry in operations.
            RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends one String and returns an int. The String needs no boxing on the reflective path and
     * is written with writeObject on the other path, so null is carried as null.
     */
    public int WriteMsgFile(java.lang.String $param_String_1)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_WriteMsgFile_9,
                                            new java.lang.Object[] {
                                                $param_String_1
                                            },
                                            -1031634357196670030L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 9 selects the WriteMsgFile entry in operations.
            RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_String_1);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends four ints and returns an int. On the call-object path the arguments take sixteen bytes
     * in declared order, and the reply takes four.
     */
    public int getDataInt(int $param_int_1, int $param_int_2,
        int $param_int_3, int $param_int_4)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getDataInt_10,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                new java.lang.Integer($param_int_3),
                                                new java.lang.Integer($param_int_4)
                                            },
                                            -4643503034934754723L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 10 selects the getDataInt entry in operations.
            RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                out.writeInt($param_int_3);
                out.writeInt($param_int_4);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Like getDataInt but with a fifth int. The call-object path writes twenty bytes of arguments
     * before reading the four-byte reply.
     */
    public int getDataIntExt(int $param_int_1, int $param_int_2,
        int $param_int_3, int $param_int_4, int $param_int_5)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getDataIntExt_11,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                new java.lang.Integer($param_int_3),
                                                new java.lang.Integer($param_int_4),
                                                new java.lang.Integer($param_int_5)
                                            },
                                            -250241378674970184L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 11 selects the getDataIntExt entry in operations.
            RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                out.writeInt($param_int_3);
                out.writeInt($param_int_4);
                out.writeInt($param_int_5);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends three ints and returns a long. The reflective reply arrives as a Long object; the
     * call-object reply is eight raw bytes read with readLong.
     */
    public long getDataLong(int $param_int_1, int $param_int_2,
        int $param_int_3)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getDataLong_12,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                new java.lang.Integer($param_int_3)
                                            },
                                            4015998842486623352L);
                // The cast is to Long, not Integer, because the server method returns long.
                // Unboxing a wider value with intValue would lose its high bits.
                return ((java.lang.Long) $result).longValue();
            }
            // Index 12 selects the getDataLong entry in operations.
            RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                out.writeInt($param_int_3);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            long $result;
            try {
                ObjectInput in = call.getInputStream();
                // readLong consumes eight bytes. readInt would take only half of the result.
                $result = in.readLong();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends four ints and returns a String, which can be null when the server returns null. The
     * reply is a serialized object, so readObject is used and the cast narrows it back to String.
     */
    public java.lang.String getDataString(int $param_int_1, int $param_int_2,
        int $param_int_3, int $param_int_4)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getDataString_13,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                new java.lang.Integer($param_int_3),
                                                new java.lang.Integer($param_int_4)
                                            },
                                            -5806226191922138342L);
                return ((java.lang.String) $result);
            }
            // Index 13 selects the getDataString entry in operations.
            RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                out.writeInt($param_int_3);
                out.writeInt($param_int_4);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                // If the stream held an object that is not a String, the cast throws
                // ClassCastException, a RuntimeException that the outer catch passes through
                // unchanged.
                $result = (java.lang.String) in.readObject();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } catch (java.lang.ClassNotFoundException $ex) {
                // readObject also declares ClassNotFoundException, thrown when the class named in
                // the stream cannot be loaded. It is reported the same way as an I/O failure.
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Like getDataString but with a fifth int argument. The String reply is read with readObject
     * and may be null.
     */
    public java.lang.String getDataStringExt(int $param_int_1,
        int $param_int_2, int $param_int_3, int $param_int_4, int $param_int_5)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getDataStringExt_14,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                new java.lang.Integer($param_int_3),
                                                new java.lang.Integer($param_int_4),
                                                new java.lang.Integer($param_int_5)
                                            },
                                            -3531245936976498723L);
                return ((java.lang.String) $result);
            }
            // Index 14 selects the getDataStringExt entry in operations.
            RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                out.writeInt($param_int_3);
                out.writeInt($param_int_4);
                out.writeInt($param_int_5);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } catch (java.lang.ClassNotFoundException $ex) {
                // As in getDataString, a class that cannot be loaded during readObject is reported
                // as an UnmarshalException.
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends six ints and returns an int. The call-object path writes twenty-four bytes of
     * arguments, in declared order, before reading the four-byte reply.
     */
    public int getUPSInfoInt(int $param_int_1, int $param_int_2,
        int $param_int_3, int $param_int_4, int $param_int_5, int $param_int_6)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getUPSInfoInt_15,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                new java.lang.Integer($param_int_3),
                                                new java.lang.Integer($param_int_4),
                                                new java.lang.Integer($param_int_5),
                                                new java.lang.Integer($param_int_6)
                                            },
                                            460616581531571897L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 15 selects the getUPSInfoInt entry in operations.
            RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                out.writeInt($param_int_3);
                out.writeInt($param_int_4);
                out.writeInt($param_int_5);
                out.writeInt($param_int_6);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends five ints and returns a long. The reflective path unboxes a Long, and the call-object
     * path reads eight bytes with readLong.
     */
    public long getUPSInfoLong(int $param_int_1, int $param_int_2,
        int $param_int_3, int $param_int_4, int $param_int_5)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getUPSInfoLong_16,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                new java.lang.Integer($param_int_3),
                                                new java.lang.Integer($param_int_4),
                                                new java.lang.Integer($param_int_5)
                                            },
                                            -4519405933701049351L);
                return ((java.lang.Long) $result).longValue();
            }
            // Index 16 selects the getUPSInfoLong entry in operations.
            RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                out.writeInt($param_int_3);
                out.writeInt($param_int_4);
                out.writeInt($param_int_5);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            long $result;
            try {
                ObjectInput in = call.getInputStream();
                // The result width must match the declared long return. A readInt here would leave
                // four bytes of the reply unread.
                $result = in.readLong();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends six ints and returns a String that may be null, read as a serialized object on the
     * call-object path.
     */
    public java.lang.String getUPSInfoString(int $param_int_1,
        int $param_int_2, int $param_int_3, int $param_int_4, int $param_int_5,
        int $param_int_6)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getUPSInfoString_17,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                new java.lang.Integer($param_int_3),
                                                new java.lang.Integer($param_int_4),
                                                new java.lang.Integer($param_int_5),
                                                new java.lang.Integer($param_int_6)
                                            },
                                            -1635660356473224269L);
                return ((java.lang.String) $result);
            }
            // Index 17 selects the getUPSInfoString entry in operations.
            RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                out.writeInt($param_int_3);
                out.writeInt($param_int_4);
                out.writeInt($param_int_5);
                out.writeInt($param_int_6);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } catch (java.lang.ClassNotFoundException $ex) {
                // A ClassNotFoundException from readObject is reported as an UnmarshalException,
                // and done still runs in the finally block.
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Takes no arguments and returns nothing, like ClearCommandBuffer. The reflective invoke gets
     * null in place of an argument array.
     */
    public void initPortInfo()
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // The method hash is paired with $method_initPortInfo_18, and the two must change
                // together.
                ref.invoke(this, $method_initPortInfo_18, null, 1335000287243618838L);
            } else {
                // Index 18 selects the initPortInfo entry in operations.
                RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
                ref.invoke(call);
                ref.done(call);
            }
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * No arguments and no return value. The reflective branch passes a null argument array, and
     * the call-object branch only opens, sends and ends the call.
     */
    public void initPelreNex()
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // Paired with $method_initPelreNex_19 and its own method hash. Whatever invoke
                // returns is discarded because the method is void.
                ref.invoke(this, $method_initPelreNex_19, null, 5098865049247426993L);
            } else {
                // Operation 19 must match the initPelreNex entry in the operations array.
                RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
                ref.invoke(call);
                ref.done(call);
            }
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends one int and returns nothing. The value invoke returns is ignored on the reflective
     * path, and the call-object path reads no reply.
     */
    public void setAUPSMasterData(int $param_int_1)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_setAUPSMasterData_20,
                           new java.lang.Object[] {
                               new java.lang.Integer($param_int_1)
                           },
                           -5852604702896609694L);
            } else {
                // Index 20 selects the setAUPSMasterData entry in operations.
                RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The single argument is written as four raw bytes, and write failures are
                    // reported as MarshalException.
                    out.writeInt($param_int_1);
                } catch (IOException $ex) {
                    throw new MarshalException("error marshalling arguments", $ex);
                }
                ref.invoke(call);
                // done follows invoke directly because there is no result to read.
                ref.done(call);
            }
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends int, int, int, String, long, int and returns an int. For setData(1, 2, 3, "s", 7L, 4),
     * the call-object path writes twelve bytes for the first three ints, then the serialized "s",
     * then eight bytes for 7L, then four bytes for 4.
     */
    public int setData(int $param_int_1, int $param_int_2, int $param_int_3,
        java.lang.String $param_String_4, long $param_long_5,
        int $param_int_6)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // The long argument is boxed as a Long, matching the Long.TYPE parameter the
                // Method handle was looked up with.
                Object $result = ref.invoke(this, $method_setData_21,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                new java.lang.Integer($param_int_3),
                                                $param_String_4,
                                                new java.lang.Long($param_long_5),
                                                new java.lang.Integer($param_int_6)
                                            },
                                            6183840376032001594L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 21 selects the setData entry in operations.
            RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                out.writeInt($param_int_3);
                out.writeObject($param_String_4);
                // writeLong writes all eight bytes of the value. The server must read this slot
                // with readLong, or the final int would be misread.
                out.writeLong($param_long_5);
                out.writeInt($param_int_6);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * Sends four ints, a long and an int, and returns an int. Apart from the long in the fifth
     * slot, every argument is an int written or boxed in declared order.
     */
    public int setDataIntExt(int $param_int_1, int $param_int_2,
        int $param_int_3, int $param_int_4, long $param_long_5,
        int $param_int_6)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_setDataIntExt_22,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                new java.lang.Integer($param_int_3),
                                                new java.lang.Integer($param_int_4),
                                                new java.lang.Long($param_long_5),
                                                new java.lang.Integer($param_int_6)
                                            },
                                            1860294329126560639L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 22 selects the setDataIntExt entry in operations.
            RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                out.writeInt($param_int_3);
                out.writeInt($param_int_4);
                // The long takes eight bytes, so the last int starts twenty-four bytes after the
                // arguments begin.
                out.writeLong($param_long_5);
                out.writeInt($param_int_6);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
    
    /**
     * The widest call in the interface. It sends three ints, a String, a long and four more ints,
     * and returns an int. The order of writes below must follow the parameter list exactly.
     */
    public int setUPSInfoData(int $param_int_1, int $param_int_2,
        int $param_int_3, java.lang.String $param_String_4, long $param_long_5,
        int $param_int_6, int $param_int_7, int $param_int_8, int $param_int_9)
        throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // The nine values are boxed where primitive, with the String passed as is and the
                // long as a Long, and are sent together with this method's own hash.
                Object $result = ref.invoke(this, $method_setUPSInfoData_23,
                                            new java.lang.Object[] {
                                                new java.lang.Integer($param_int_1),
                                                new java.lang.Integer($param_int_2),
                                                new java.lang.Integer($param_int_3),
                                                $param_String_4,
                                                new java.lang.Long($param_long_5),
                                                new java.lang.Integer($param_int_6),
                                                new java.lang.Integer($param_int_7),
                                                new java.lang.Integer($param_int_8),
                                                new java.lang.Integer($param_int_9)
                                            },
                                            6491848083071569233L);
                return ((java.lang.Integer) $result).intValue();
            }
            // Index 23, the last entry, selects setUPSInfoData in operations.
            RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
                out.writeInt($param_int_3);
                // The String sits between the third int and the long. Any change to the parameter
                // order must be made to both the writes here and the boxed array above.
                out.writeObject($param_String_4);
                out.writeLong($param_long_5);
                out.writeInt($param_int_6);
                out.writeInt($param_int_7);
                out.writeInt($param_int_8);
                out.writeInt($param_int_9);
            } catch (IOException $ex) {
                throw new MarshalException("error marshalling arguments", $ex);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                // The int reply is read only after invoke returns normally, and done in the
                // finally block ends the call either way.
                $result = in.readInt();
            } catch (IOException $ex) {
                throw new UnmarshalException("error unmarshalling return", $ex);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (java.lang.RuntimeException $ex) {
            throw $ex;
        } catch (java.rmi.RemoteException $ex) {
            throw $ex;
        } catch (java.lang.Exception $ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   $ex);
        }
    }
}
